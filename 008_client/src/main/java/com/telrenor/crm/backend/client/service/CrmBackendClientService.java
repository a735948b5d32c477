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
import com.telrenor.crm.backend.client.dto.reponse.DemandApprovalResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandCrmDetailResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandDispositionResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandRateUpdateResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DisposedSupplierResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SamMappingResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SupplierDispositionResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.UserDetailsDto;
import com.telrenor.crm.backend.client.dto.request.AssignDemandRequestDto;
import com.telrenor.crm.backend.client.dto.request.ClientUserSessionInfo;
import com.telrenor.crm.backend.client.dto.request.DemandDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.DemandRateUpdateRequestDto;
import com.telrenor.crm.backend.client.dto.request.RouteChangeRequestDto;
import com.telrenor.crm.backend.client.dto.request.SupplierDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.TruckStatusUpdateDto;

import java.util.List;

/**
 * Client for the CRM backend. Every call uses the base URL set by the last register method, so one
 * of them must run before any other method.
 */
public interface CrmBackendClientService {

    /**
     * Stores the client and SHA key used only by checkVyomDemand. It also replaces the base URL
     * set by registerWebServiceUrlAdmin.
     */
    void registerWebServiceUrl(String webServiceUrl, String client, String shaKey);
    /**
     * Stores the admin credentials sent by the disposition, detail, rate, assign, user and trip
     * calls. It also replaces the base URL set by registerWebServiceUrl.
     */
    void registerWebServiceUrlAdmin(String webServiceUrl, String username, String password, String source);
    DemandResponseDto checkVyomDemand(String vyomDemandId) throws TransportException;
    /**
     * A publish the service reports as failed is not thrown. It returns a response with code 2 and
     * message "Retry Packet", so callers must check the code.
     */
    BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndPublishDto, String topicArn) throws PublishFailedException;
    BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetailPublishDto, String topicArn) throws PublishFailedException;
    BaseResponseDTO publishPodImages(PodImageListPublishDto podImageListPublishDto, String topicName) throws PublishFailedException;
    BaseResponseDTO publishPodCharges(PodChargesListPublishDto podChargesListPublishDto, String topicName) throws PublishFailedException;
    DemandDispositionResponseDto getDemandMetaDataDisposition(DemandDispositionRequestDto demandDispositionRequestDto) throws TransportException;
    DemandCrmDetailResponseDto getDemandCrmDetails(Long demandMetaDataId) throws TransportException;
    BulkDemandCrmDetailsResponseDto getBulkDemandCrmDetails(List<Long> demandMetaDataIds) throws TransportException;
    SupplierDispositionResponseDto saveSupplierDisposition(ClientUserSessionInfo clientUserSessionInfo,
                                                           SupplierDispositionRequestDto supplierDispositionRequestDto) throws TransportException;
    /**
     * Each supplyAgentId in the result is rewritten into a client type plus a plain id before it
     * is returned.
     */
    DisposedSupplierResponseDto getDisposedSupplierForDemand(ClientUserSessionInfo clientUserSessionInfo, Long demandMetaDataId) throws TransportException;
    /**
     * If the request has no refNumber, one is filled in on the passed object itself.
     */
    DemandRateUpdateResponseDto updateDemandRate(ClientUserSessionInfo clientUserSessionInfo,
                                                 DemandRateUpdateRequestDto demandRateUpdateRequestDto) throws TransportException;
    BaseResponseDTO assignDemand(ClientUserSessionInfo clientUserSessionInfo, AssignDemandRequestDto
                                 assignDemandRequestDto) throws TransportException;
    SamMappingResponseDto getAllRfpUsersMapping(Integer pageNumber, Integer pageSize) throws TransportException;

    UserDetailsDto getUserDetails(Long userId) throws TransportException;

    BaseResponseDTO adminUpdateTruckStatus(Long tripId, TruckStatusUpdateDto truckStatusUpdateDto,
                                           ClientUserSessionInfo clientUserSessionInfo) throws TransportException;

    DemandApprovalResponseDto fetchTripDetails(RouteChangeRequestDto routeChangeRequestDto, ClientUserSessionInfo clientUserSessionInfo) throws TransportException;
}
