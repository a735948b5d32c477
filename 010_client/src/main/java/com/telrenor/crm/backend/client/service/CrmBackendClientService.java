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
import com.telrenor.crm.backend.client.dto.reponse.BulkLineHaulTripResponseDto;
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

import java.util.List;

/**
 * Client contract for the CRM backend. Request-style calls declare TransportException, while the
 * publish methods declare PublishFailedException.
 */
public interface CrmBackendClientService {
    /**
     * Takes a username, whereas the admin variant takes a client secret and API key. Neither
     * declares a checked exception.
     */
    void registerWebServiceUrl(String clientCode, String username, String webServiceUrl);

    void registerWebServiceUrlAdmin(String clientCode, String clientSecret, String apiKey, String webServiceUrl);

    DemandResponseDto checkVyomDemand(String externalDemandId) throws TransportException;

    /**
     * The client code travels beside the DTO rather than inside it, and a failed publish is
     * signalled by PublishFailedException.
     */
    BaseResponseDTO publishTripEnd(TripEndPublishDto tripEnd, String clientCode) throws PublishFailedException;

    BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetail, String clientCode) throws PublishFailedException;

    BaseResponseDTO publishPodImages(PodImageListPublishDto podImages, String clientCode) throws PublishFailedException;

    BaseResponseDTO publishPodCharges(PodChargesListPublishDto podCharges, String clientCode) throws PublishFailedException;

    DemandDispositionResponseDto getDemandMetaDataDisposition(DemandDispositionRequestDto dispositionRequestDto)
            throws TransportException;

    DemandCrmDetailResponseDto getDemandCrmDetails(Long demandId)
            throws TransportException;

    /**
     * Bulk form of getDemandCrmDetails: many demand IDs are handled in one call instead of one
     * call per ID.
     */
    BulkDemandCrmDetailsResponseDto getBulkDemandCrmDetails(List<Long> demandIds)
            throws TransportException;

    /**
     * Session-aware calls take ClientUserSessionInfo as the first argument. adminUpdateTruckStatus
     * and getDemandIdsWithPendingTripUpdateRequest put it last.
     */
    SupplierDispositionResponseDto saveSupplierDisposition(ClientUserSessionInfo clientUserSessionInfo,
                                                            SupplierDispositionRequestDto disposeSupplierRequestDto)
            throws TransportException;

    DisposedSupplierResponseDto getDisposedSupplierForDemand(ClientUserSessionInfo clientUserSessionInfo, Long demandId)
            throws TransportException;

    DemandRateUpdateResponseDto updateDemandRate(ClientUserSessionInfo clientUserSessionInfo,
                                                 DemandRateUpdateRequestDto demandRateUpdateRequestDto)
            throws TransportException;

    BaseResponseDTO assignDemand(ClientUserSessionInfo clientUserSessionInfo,
                                  AssignDemandRequestDto assignDemandRequestDto)
            throws TransportException;

    /**
     * Page and size are boxed Integers, so null is a legal argument at this signature.
     */
    SamMappingResponseDto getAllRfpUsersMapping(Integer page, Integer size) throws TransportException;

    UserDetailsDto getUserDetails(Long userId) throws TransportException;

    /**
     * Argument order differs from most session-aware methods: the truck ID comes first and the
     * session info comes last.
     */
    BaseResponseDTO adminUpdateTruckStatus(Long truckId, TruckStatusUpdateDto truckStatusUpdateDto, ClientUserSessionInfo clientUserSessionInfo) throws TransportException;

    DemandApprovalResponseDto createTripUpdateRequest(ClientUserSessionInfo clientUserSessionInfo,
                                                     RouteChangeRequestDto routeChangeRequestDto)
            throws TransportException;

    /**
     * Fetch line haul trip details for given booking IDs.
     *
     * @param lineHaulTripRequestDto request DTO with booking IDs
     * @return bulk response with line haul trip details
     * @throws TransportException transport error
     */
    BulkLineHaulTripResponseDto getLineHaulTripDetails(LineHaulTripRequestDto lineHaulTripRequestDto)
            throws TransportException;

    /**
     * The session info comes after the demand IDs here, unlike createTripUpdateRequest, which
     * takes it first.
     */
    TripUpdateStatusResponseDto getDemandIdsWithPendingTripUpdateRequest(List<Long> demandIds, ClientUserSessionInfo clientUserSessionInfo)
            throws TransportException;
}
