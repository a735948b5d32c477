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
 * Publish methods report failure through PublishFailedException, and all other calls use
 * TransportException, so callers catch a different exception for each group.
 */
public interface CrmBackendClientService {

    void registerWebServiceUrl(String webServiceUrl, String userName, String password);

    /**
     * Same as registerWebServiceUrl but with an extra admin password, passed last.
     */
    void registerWebServiceUrlAdmin(
        String webServiceUrl,
        String userName,
        String password,
        String adminPassword
    );

    DemandResponseDto checkVyomDemand(String demandId) throws TransportException;

    /**
     * Each publish call takes the owning id separately from its payload: a trip id here, and a
     * demand id for the three below.
     */
    BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndPublishDto, String tripId)
        throws PublishFailedException;

    BaseResponseDTO publishVehicleDetail(
        VehicleDetailPublishDto vehicleDetailPublishDto, String demandId
    ) throws PublishFailedException;

    BaseResponseDTO publishPodImages(
        PodImageListPublishDto podImageListPublishDto, String demandId
    ) throws PublishFailedException;

    BaseResponseDTO publishPodCharges(
        PodChargesListPublishDto podChargesListPublishDto, String demandId
    ) throws PublishFailedException;

    DemandDispositionResponseDto getDemandMetaDataDisposition(
        DemandDispositionRequestDto demandDispositionRequestDto) throws TransportException;

    /**
     * The demand id is a Long here, while checkVyomDemand takes a String, so callers must convert
     * between the two.
     */
    DemandCrmDetailResponseDto getDemandCrmDetails(Long demandId) throws TransportException;

    /**
     * Fetch CRM details for multiple demands in a single request.
     */
    BulkDemandCrmDetailsResponseDto getBulkDemandCrmDetails(List<Long> demandIds)
        throws TransportException;

    /**
     * Calls that act for a user take ClientUserSessionInfo as the first argument.
     * adminUpdateTruckStatus is the exception and takes it last.
     */
    SupplierDispositionResponseDto saveSupplierDisposition(
        ClientUserSessionInfo clientUserSessionInfo,
        SupplierDispositionRequestDto supplierDispositionRequestDto
    ) throws TransportException;

    DisposedSupplierResponseDto getDisposedSupplierForDemand(
        ClientUserSessionInfo clientUserSessionInfo, Long demandId
    ) throws TransportException;

    DemandRateUpdateResponseDto updateDemandRate(
        ClientUserSessionInfo clientUserSessionInfo,
        DemandRateUpdateRequestDto demandRateUpdateRequestDto
    ) throws TransportException;

    BaseResponseDTO assignDemand(
        ClientUserSessionInfo clientUserSessionInfo, AssignDemandRequestDto assignDemandRequestDto
    ) throws TransportException;

    /**
     * Page number and size are boxed Integers, so callers can pass null.
     */
    SamMappingResponseDto getAllRfpUsersMapping(Integer pageNumber, Integer pageSize)
        throws TransportException;

    UserDetailsDto getUserDetails(Long userId) throws TransportException;

    BaseResponseDTO adminUpdateTruckStatus(
        Long truckId,
        TruckStatusUpdateDto truckStatusUpdateDto,
        ClientUserSessionInfo clientUserSessionInfo
    ) throws TransportException;

    DemandApprovalResponseDto createTripUpdateRequest(
        ClientUserSessionInfo sessionInfo, RouteChangeRequestDto routeChangeRequestDto
    ) throws TransportException;

    /**
     * The request cannot carry a null id collection because its constructor rejects one. Details
     * come back as a map keyed by String.
     */
    BulkLineHaulTripResponseDto getLineHaulTripDetails(
        LineHaulTripRequestDto lineHaulTripRequestDto
    ) throws TransportException;
}
