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
import com.telrenor.crm.backend.client.dto.reponse.SaveLoadDispositionResponseDto;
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
import com.telrenor.crm.backend.client.dto.request.SupplyRtaRequestDto;
import com.telrenor.crm.backend.client.dto.request.TruckDetailsDto;

import java.util.Collection;
import java.util.List;

/**
 * Client service for communication with the crm backend
 *
 * Client for the CRM backend, over HTTP and topic publishing. A register method must run before
 * any other call, because every request URL is built from the registered base URL.
 *
 * Client for the CRM backend. Every call uses the base URL set by the last register method, so one
 * of them must run before any other method.
 *
 * Calls to the CRM backend over HTTP, plus publishing of trip and POD events to topics.
 *
 * Publish methods report failure through PublishFailedException, and all other calls use
 * TransportException, so callers catch a different exception for each group.
 *
 * Client contract for the CRM backend. Request-style calls declare TransportException, while the
 * publish methods declare PublishFailedException.
 */
public interface CrmBackendClientService {

    /**
     * Sets the base URL and the client and SHA key used only by the signed headers of checkVyomDemand
     * and saveSupplyRta.
     * Calling this and registerWebServiceUrlAdmin both is allowed; the later call's URL wins.
     *
     * One of the register methods must run before any request method, since every URL is built
     * from the base it stores.
     *
     * Must be called before checkVyomDemand, which builds its request URL and headers from the
     * values stored here.
     */
    void registerWebServiceUrl(String url, String client, String shaKey);

    /**
     * Sets the base URL and the username, password and source sent as headers by every call except
     * checkVyomDemand and saveSupplyRta.
     *
     * Stores the admin credentials sent by the disposition, detail, rate, assign, user and trip
     * calls. It also replaces the base URL set by registerWebServiceUrl.
     *
     * Sets the credentials sent by the admin-authenticated calls. It shares the base URL with the
     * method above, so whichever runs later decides it.
     */
    void registerWebServiceUrlAdmin(String url, String userName, String password, String source);

    /**
     * The demand id is a String here, unlike the Long ids used by the CRM detail, disposition and
     * bulk calls.
     */
    DemandResponseDto checkVyomDemand(String VyomDemandBookingId) throws TransportException;

    /**
     * The four publish methods do not throw when a publish is refused. They return a response with
     * code 2 and message "Retry Packet", which the caller should check.
     *
     * A publish the service reports as failed is not thrown. It returns a response with code 2 and
     * message "Retry Packet", so callers must check the code.
     *
     * Publish methods do not throw on a refused publish. They return a response with code 2 and
     * the message "Retry Packet".
     *
     * The publish methods declare PublishFailedException rather than TransportException, so
     * callers handling only TransportException must also handle this one.
     *
     * topicName is passed through unchanged as the publish destination.
     */
    BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndPublishDto, String topicName) throws PublishFailedException;

    BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetailPublishDto, String topicName) throws PublishFailedException;

    BaseResponseDTO publishPodImages(PodImageListPublishDto podImageListPublishDto, String topicName) throws PublishFailedException;

    BaseResponseDTO publishPodCharges(PodChargesListPublishDto podChargesListPublishDto, String topicName) throws PublishFailedException;

    // ========== Get Demand Metadata for Disposition ==========
    DemandDispositionResponseDto getDemandMetaDataDisposition(DemandDispositionRequestDto demandDispositionRequestDto) throws
        TransportException;

    // ========== Get Complete Demand CRM Details ==========
    /**
     * The demand id is a Long here, while checkVyomDemand takes a String, so callers must convert
     * between the two.
     */
    DemandCrmDetailResponseDto getDemandCrmDetails(Long demandMetaDataId) throws TransportException;

    /**
     * Bulk counterpart of getDemandCrmDetails, taking a list of demand ids in one call.
     *
     * Fetch CRM details for multiple demands in a single request.
     *
     * Bulk form of getDemandCrmDetails: many demand IDs are handled in one call instead of one
     * call per ID.
     */
    BulkDemandCrmDetailsResponseDto getBulkDemandCrmDetails(List<Long> demandMetaDataIds) throws TransportException;

    // ========== Save Supplier Disposition ==========
    SupplierDispositionResponseDto saveSupplierDisposition(ClientUserSessionInfo clientUserSessionInfo,
        SupplierDispositionRequestDto supplierDispositionRequestDto) throws TransportException;

    // ========== Get Disposed Supplier for Demand ==========
    /**
     * Each supplyAgentId in the result is rewritten into a client type plus a plain id before it
     * is returned.
     *
     * Supply agent ids in the result are split into a client type and an id.
     */
    DisposedSupplierResponseDto getDisposedSupplierForDemand(ClientUserSessionInfo clientUserSessionInfo, Long demandMetaDataId)
        throws TransportException;

    // ========== Update Demand Rate ==========
    /**
     * If the request has no refNumber, one is filled in on the passed object itself.
     *
     * A missing reference number is filled in before sending.
     */
    DemandRateUpdateResponseDto updateDemandRate(ClientUserSessionInfo clientUserSessionInfo,
        DemandRateUpdateRequestDto demandRateUpdateRequestDto) throws TransportException;

    /**
     * Declares only the base response type, with no assignment-specific payload.
     */
    BaseResponseDTO assignDemand(ClientUserSessionInfo clientUserSessionInfo, AssignDemandRequestDto assignDemandRequestDto)
        throws TransportException;

    // ========== Get All RFP Users Mapping ==========
    /**
     * Null page arguments are passed on as null parameter values rather than being rejected.
     *
     * Page number and size are boxed Integers, so callers can pass null.
     *
     * Page and size are boxed Integers, so null is a legal argument at this signature.
     */
    SamMappingResponseDto getAllRfpUsersMapping(Integer pageNumber, Integer pageSize) throws TransportException;

    /**
     * Looked up by numeric user id with no session info, unlike the user-scoped disposition, rate
     * and assignment calls.
     */
    UserDetailsDto getUserDetails(Long userId) throws TransportException;

    // ========== Admin Update Truck Status ==========
    BaseResponseDTO adminUpdateTruckStatus(Long tripId, TruckDetailsDto truckStatusUpdateDto,
        ClientUserSessionInfo clientUserSessionInfo) throws TransportException;

    /**
     * Session info comes first here. adminUpdateTruckStatus takes it as the last argument, so
     * argument order differs between these calls.
     */
    DemandApprovalResponseDto createTripUpdateRequest(ClientUserSessionInfo clientUserSessionInfo,
        RouteChangeRequestDto routeChangeRequestDto) throws TransportException;

    DemandApprovalResponseDto fetchTripDetails(RouteChangeRequestDto routeChangeRequestDto, ClientUserSessionInfo clientUserSessionInfo) throws TransportException;

    /**
     * Fetch line haul trip details for given booking IDs.
     *
     * @param lineHaulTripRequestDto request DTO with booking IDs
     * @return bulk response with line haul trip details
     * @throws TransportException transport error
     */
    BulkLineHaulTripResponseDto getLineHaulTripDetails(LineHaulTripRequestDto lineHaulTripRequestDto) throws TransportException;

    /**
     * A null or empty id list sends no demandIds filter at all.
     *
     * The session info comes after the demand IDs here, unlike createTripUpdateRequest, which
     * takes it first.
     */
    TripUpdateStatusResponseDto getDemandIdsWithPendingTripUpdateRequest(List<Long> demandIds,
        ClientUserSessionInfo clientUserSessionInfo) throws TransportException;

    /**
     * Takes a list of demand ids and answers with a list of demand ids inside
     * TripUpdateStatusResponseDto.
     */
    TripUpdateStatusResponseDto getPendingRequestDetails(List<Long> demandIds) throws TransportException;

    SaveLoadDispositionResponseDto saveSupplyRta(SupplyRtaRequestDto supplyRtaRequestDto) throws TransportException;

    BulkLineHaulTripStatusResponseDto getVyomTripStatusMapForOrderIds(Collection<String> omsDemandIds) throws TransportException;

    BaseResponseDTO updatePriceInPrime(PrimePriceUpdateDto primePriceUpdateDto) throws TransportException;
}
