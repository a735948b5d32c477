package com.telrenor.crm.backend.client.service;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.queue.exception.PublishFailedException;
import com.telrenor.crm.backend.client.dto.DemandResponseDto;
import com.telrenor.crm.backend.client.dto.PodChargesListPublishDto;
import com.telrenor.crm.backend.client.dto.PodImageListPublishDto;
import com.telrenor.crm.backend.client.dto.PrimePriceUpdateDto;
import com.telrenor.crm.backend.client.dto.TripEndPublishDto;
import com.telrenor.crm.backend.client.dto.VehicleDetailPublishDto;
import com.telrenor.crm.backend.client.dto.reponse.BulkDemandCrmDetailsResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.BulkLineHaulTripResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.BulkLineHaulTripStatusResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandApprovalResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandCrmDetailResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandDispositionResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandRateUpdateResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DisposedSupplierResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SamMappingResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SupplierDispositionResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.TripUpdateStatusResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.UserDetailsDto;
import com.telrenor.crm.backend.client.dto.request.AssignDemandRequestDto;
import com.telrenor.crm.backend.client.dto.request.ClientUserSessionInfo;
import com.telrenor.crm.backend.client.dto.request.DemandDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.DemandRateUpdateRequestDto;
import com.telrenor.crm.backend.client.dto.request.LineHaulTripRequestDto;
import com.telrenor.crm.backend.client.dto.request.RouteChangeRequestDto;
import com.telrenor.crm.backend.client.dto.request.SupplierDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.TruckStatusUpdateDto;

import java.util.Collection;
import java.util.List;

/**
 * Client for the CRM backend, over HTTP and topic publishing. A register method must run before
 * any other call, because every request URL is built from the registered base URL.
 */
public interface CrmBackendClientService {

    /**
     * Sets the base URL and the client and SHA key used only by checkVyomDemand's signed headers.
     * Calling this and registerWebServiceUrlAdmin both is allowed; the later call's URL wins.
     */
    void registerWebServiceUrl(String url, String client, String shaKey);

    /**
     * Sets the base URL and the username, password and source sent as headers by every call except
     * checkVyomDemand.
     */
    void registerWebServiceUrlAdmin(String url, String userName, String password, String source);

    DemandResponseDto checkVyomDemand(String VyomDemandBookingId) throws TransportException;

    /**
     * The four publish methods do not throw when a publish is refused. They return a response with
     * code 2 and message "Retry Packet", which the caller should check.
     */
    BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndPublishDto, String topicName) throws PublishFailedException;

    BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetailPublishDto, String topicName) throws PublishFailedException;

    BaseResponseDTO publishPodImages(PodImageListPublishDto podImageListPublishDto, String topicName) throws PublishFailedException;

    BaseResponseDTO publishPodCharges(PodChargesListPublishDto podImageListPublishDto, String topicName) throws PublishFailedException;

    DemandDispositionResponseDto getDemandMetaDataDisposition(DemandDispositionRequestDto demandDispositionRequestDto) throws
        TransportException;

    DemandCrmDetailResponseDto getDemandCrmDetails(Long demandMetaDataId) throws TransportException;

    BulkDemandCrmDetailsResponseDto getBulkDemandCrmDetails(List<Long> demandMetaDataIds) throws TransportException;

    SupplierDispositionResponseDto saveSupplierDisposition(ClientUserSessionInfo clientUserSessionInfo,
        SupplierDispositionRequestDto supplierDispositionRequestDto) throws TransportException;

    DisposedSupplierResponseDto getDisposedSupplierForDemand(ClientUserSessionInfo clientUserSessionInfo, Long demandMetaDataId)
        throws TransportException;

    DemandRateUpdateResponseDto updateDemandRate(ClientUserSessionInfo clientUserSessionInfo,
        DemandRateUpdateRequestDto demandRateUpdateRequestDto) throws TransportException;

    BaseResponseDTO assignDemand(ClientUserSessionInfo clientUserSessionInfo, AssignDemandRequestDto assignDemandRequestDto)
        throws TransportException;

    /**
     * Null page arguments are passed on as null parameter values rather than being rejected.
     */
    SamMappingResponseDto getAllRfpUsersMapping(Integer pageNumber, Integer pageSize) throws TransportException;

    UserDetailsDto getUserDetails(Long userId) throws TransportException;

    BaseResponseDTO adminUpdateTruckStatus(Long tripId, TruckStatusUpdateDto truckStatusUpdateDto,
        ClientUserSessionInfo clientUserSessionInfo) throws TransportException;

    DemandApprovalResponseDto createTripUpdateRequest(ClientUserSessionInfo clientUserSessionInfo,
        RouteChangeRequestDto routeChangeRequestDto) throws TransportException;

    BulkLineHaulTripResponseDto getLineHaulTripDetails(LineHaulTripRequestDto lineHaulTripRequestDto) throws TransportException;

    /**
     * A null or empty id list sends no demandIds filter at all.
     */
    TripUpdateStatusResponseDto getDemandIdsWithPendingTripUpdateRequest(List<Long> demandIds,
        ClientUserSessionInfo clientUserSessionInfo) throws TransportException;

    BulkLineHaulTripStatusResponseDto getVyomTripStatusMapForOrderIds(Collection<String> omsDemandIds) throws TransportException;

    BaseResponseDTO updatePriceInPrime(PrimePriceUpdateDto primePriceUpdateDto) throws TransportException;
}
