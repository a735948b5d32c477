package com.telrenor.crm.backend.client.service;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.queue.exception.PublishFailedException;
import com.telrenor.crm.backend.client.dto.DemandResponseDto;
import com.telrenor.crm.backend.client.dto.PodChargesListPublishDto;
import com.telrenor.crm.backend.client.dto.PodImageListPublishDto;
import com.telrenor.crm.backend.client.dto.TripEndPublishDto;
import com.telrenor.crm.backend.client.dto.VehicleDetailPublishDto;
import com.telrenor.crm.backend.client.dto.reponse.BulkDemandCrmDetailsResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandCrmDetailResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandDispositionResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandRateUpdateResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DisposedSupplierResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SamMappingResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SaveLoadDispositionResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SupplierDispositionResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.UserDetailsDto;
import com.telrenor.crm.backend.client.dto.request.AssignDemandRequestDto;
import com.telrenor.crm.backend.client.dto.request.ClientUserSessionInfo;
import com.telrenor.crm.backend.client.dto.request.DemandDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.DemandRateUpdateRequestDto;
import com.telrenor.crm.backend.client.dto.request.SupplierDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.SupplyRtaRequestDto;

import java.util.List;

/**
 * Calls to the CRM backend over HTTP, plus publishing of trip and POD events to topics.
 */
public interface CrmBackendClientService {

    /**
     * One of the register methods must run before any request method, since every URL is built
     * from the base it stores.
     */
    void registerWebServiceUrl(String url, String client, String shaKey);

    /**
     * Sets the credentials sent by the admin-authenticated calls. It shares the base URL with the
     * method above, so whichever runs later decides it.
     */
    void registerWebServiceUrlAdmin(String url, String username, String password, String source);

    DemandResponseDto checkVyomDemand(String demandBookingId) throws TransportException;

    /**
     * Publish methods do not throw on a refused publish. They return a response with code 2 and
     * the message "Retry Packet".
     */
    BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndPublishDto, String topicName) throws PublishFailedException;

    BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetailPublishDto, String topicName) throws PublishFailedException;

    BaseResponseDTO publishPodImages(PodImageListPublishDto podImageListPublishDto, String topicName) throws PublishFailedException;

    BaseResponseDTO publishPodCharges(PodChargesListPublishDto podImageListPublishDto, String topicName) throws PublishFailedException;

    DemandDispositionResponseDto getDemandMetaDataDisposition(DemandDispositionRequestDto demandDispositionRequestDto) throws TransportException;

    DemandCrmDetailResponseDto getDemandCrmDetails(Long demandMetaDataId) throws TransportException;

    BulkDemandCrmDetailsResponseDto getBulkDemandCrmDetails(List<Long> demandMetaDataIds) throws TransportException;

    SupplierDispositionResponseDto saveSupplierDisposition(ClientUserSessionInfo clientUserSessionInfo, SupplierDispositionRequestDto supplierDispositionRequestDto) throws TransportException;

    /**
     * Supply agent ids in the result are split into a client type and an id.
     */
    DisposedSupplierResponseDto getDisposedSupplierForDemand(ClientUserSessionInfo clientUserSessionInfo, Long demandMetaDataId) throws TransportException;

    /**
     * A missing reference number is filled in before sending.
     */
    DemandRateUpdateResponseDto updateDemandRate(ClientUserSessionInfo clientUserSessionInfo, DemandRateUpdateRequestDto demandRateUpdateRequestDto) throws TransportException;

    BaseResponseDTO assignDemand(ClientUserSessionInfo clientUserSessionInfo, AssignDemandRequestDto assignDemandRequestDto) throws TransportException;

    SamMappingResponseDto getAllRfpUsersMapping(Integer pageNumber, Integer pageSize) throws TransportException;

    UserDetailsDto getUserDetails(Long userId) throws TransportException;

    SaveLoadDispositionResponseDto saveSupplyRta(SupplyRtaRequestDto supplyRtaRequestDto) throws TransportException;
}
