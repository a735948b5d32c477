package com.telrenor.crm.backend.client.service;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.queue.exception.PublishFailedException;
import com.telrenor.crm.backend.client.dto.DemandResponseDto;
import com.telrenor.crm.backend.client.dto.TripEndPublishDto;
import com.telrenor.crm.backend.client.dto.VehicleDetailPublishDto;

public interface CrmBackendClientService {

    /**
     * Must be called before checkVyomDemand, which builds its request URL and headers from the
     * values stored here.
     */
    void registerWebServiceUrl(String url, String client, String userName, String password);


    DemandResponseDto checkVyomDemand(String demandBookingId) throws TransportException;

    /**
     * topicName is passed through unchanged as the publish destination.
     */
    BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndPublishDto, String topicName) throws PublishFailedException;

    BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetailPublishDto, String topicName) throws PublishFailedException;

}
