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
import com.telrenor.crm.backend.client.dto.reponse.TripUpdateStatusResponseDto;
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
 * Client service for communication with the crm backend
 */
public interface CrmBackendClientService {

    /**
     * registers the web service url, access token and api token
     *
     * @param webServiceURL web service url
     * @param accessToken   access token
     * @param apiToken      api token
     */
    void registerWebServiceUrl(String webServiceURL, String accessToken, String apiToken);

    /**
     * Admin variant of registerWebServiceUrl. It takes separate app and deal tokens in place of
     * the single api token.
     */
    void registerWebServiceUrlAdmin(String webServiceURL, String accessToken, String appToken, String dealToken);

    /**
     * The demand id is a String here, unlike the Long ids used by the CRM detail, disposition and
     * bulk calls.
     */
    DemandResponseDto checkVyomDemand(String demandId) throws TransportException;

    /**
     * The publish methods declare PublishFailedException rather than TransportException, so
     * callers handling only TransportException must also handle this one.
     */
    BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndMessage, String demandId) throws PublishFailedException;

    BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetailPublishDto, String demandId) throws PublishFailedException;

    BaseResponseDTO publishPodImages(PodImageListPublishDto podImageListPublishDto,String demandId) throws PublishFailedException;

    BaseResponseDTO publishPodCharges(PodChargesListPublishDto podChargesListPublishDto,String demandId) throws PublishFailedException;

    // ========== Get Demand Metadata for Disposition ==========
    DemandDispositionResponseDto getDemandMetaDataDisposition(DemandDispositionRequestDto request) throws TransportException;

    // ========== Get Complete Demand CRM Details ==========
    DemandCrmDetailResponseDto getDemandCrmDetails(Long demandId) throws TransportException;

    /**
     * Bulk counterpart of getDemandCrmDetails, taking a list of demand ids in one call.
     */
    BulkDemandCrmDetailsResponseDto getBulkDemandCrmDetails(List<Long> demandIds) throws TransportException;

    // ========== Save Supplier Disposition ==========
    SupplierDispositionResponseDto saveSupplierDisposition(ClientUserSessionInfo clientUserSessionInfo, SupplierDispositionRequestDto request) throws TransportException;

    // ========== Get Disposed Supplier for Demand ==========
    DisposedSupplierResponseDto getDisposedSupplierForDemand(ClientUserSessionInfo clientUserSessionInfo, Long demandId) throws TransportException;

    // ========== Update Demand Rate ==========
    DemandRateUpdateResponseDto updateDemandRate(ClientUserSessionInfo clientUserSessionInfo, DemandRateUpdateRequestDto request) throws TransportException;

    /**
     * Declares only the base response type, with no assignment-specific payload.
     */
    BaseResponseDTO assignDemand(ClientUserSessionInfo clientUserSessionInfo, AssignDemandRequestDto request) throws TransportException;

    // ========== Get All RFP Users Mapping ==========
    SamMappingResponseDto getAllRfpUsersMapping(Integer page, Integer size) throws TransportException;


    /**
     * Looked up by numeric user id with no session info, unlike the user-scoped disposition, rate
     * and assignment calls.
     */
    UserDetailsDto getUserDetails(Long userId) throws TransportException;

    // ========== Admin Update Truck Status ==========
    BaseResponseDTO adminUpdateTruckStatus(Long truckId, TruckStatusUpdateDto request, ClientUserSessionInfo clientUserSessionInfo) throws TransportException;

    /**
     * Session info comes first here. adminUpdateTruckStatus takes it as the last argument, so
     * argument order differs between these calls.
     */
    DemandApprovalResponseDto createTripUpdateRequest(ClientUserSessionInfo clientUserSessionInfo , RouteChangeRequestDto request) throws TransportException;

    /**
     * Takes a list of demand ids and answers with a list of demand ids inside
     * TripUpdateStatusResponseDto.
     */
    TripUpdateStatusResponseDto getPendingRequestDetails(List<Long> demandIds) throws TransportException;
}
