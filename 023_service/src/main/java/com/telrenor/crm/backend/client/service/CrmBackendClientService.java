package com.telrenor.crm.backend.client.service;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.queue.exception.PublishFailedException;
import com.telrenor.crm.backend.client.dto.DemandResponseDto;
import com.telrenor.crm.backend.client.dto.TripEndPublishDto;
import com.telrenor.crm.backend.client.dto.VehicleDetailPublishDto;

public interface CrmBackendClientService {

	public void registerWebServiceUrl(String demandWebServiceUrl, String client, String shaKey);

	public DemandResponseDto checkVyomDemand(String demandBookingId) throws TransportException;

	public BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndPublishDto, String CheckInTopic)
			throws PublishFailedException;

	public BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetailPublished, String vehicleNumberTopic)
			throws PublishFailedException;
}
