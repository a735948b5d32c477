package com.telrenor.crm.backend.client.service.impl;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.athena.queue.PublishService;
import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.athena.queue.exception.PublishFailedException;
import com.telrenor.crm.backend.client.dto.DemandResponseDto;
import com.telrenor.crm.backend.client.dto.PodChargesListPublishDto;
import com.telrenor.crm.backend.client.dto.PodImageListPublishDto;
import com.telrenor.crm.backend.client.dto.TripEndPublishDto;
import com.telrenor.crm.backend.client.dto.VehicleDetailPublishDto;
import com.telrenor.crm.backend.client.dto.enums.UserClientType;
import com.telrenor.crm.backend.client.dto.reponse.BulkDemandCrmDetailsResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandApprovalResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandCrmDetailResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandDispositionResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandRateUpdateResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DisposedSupplierDetailDto;
import com.telrenor.crm.backend.client.dto.reponse.DisposedSupplierResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SamMappingResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SupplierDispositionResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.TripUpdateStatusResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.UserDetailsDto;
import com.telrenor.crm.backend.client.dto.request.AssignDemandRequestDto;
import com.telrenor.crm.backend.client.dto.request.BulkDemandCrmDetailRequestDto;
import com.telrenor.crm.backend.client.dto.request.ClientUserSessionInfo;
import com.telrenor.crm.backend.client.dto.request.DemandDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.DemandRateUpdateRequestDto;
import com.telrenor.crm.backend.client.dto.request.RouteChangeRequestDto;
import com.telrenor.crm.backend.client.dto.request.SupplierDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.TruckStatusUpdateDto;
import com.telrenor.crm.backend.client.service.CrmBackendClientService;
import com.telrenor.crm.backend.client.service.ShaCryptoService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * HTTP client for the CRM backend through TransportService, registered under INITIALS, plus topic
 * publishing through the SNS publish service. Requests use either client/SHA headers or admin
 * credential headers.
 */
@Service
public class CrmBackendClientServiceImpl implements CrmBackendClientService {

    @Autowired
    @Qualifier("snsPublishService")
    private PublishService snsPublishService;

    private static final String BASE_URL = "/api";

    private static final String INITIALS = "api.crm.backend";

    private String webUrl;

    private String client;

    private String shaKey;

    private String username;

    private String password;

    private String source;

    @Autowired
    private TransportService transportService;

    @Autowired
    private ShaCryptoService shaCryptoService;

    private static final String SHA_SOURCE = "sha_source";

    private static final String SHA_AUTH_TOKEN = "sha_auth_token";

    private static final String OMS_AU = "oms_au";

    private static final String OMS_AP = "oms_ap";

    private static final String OMS_S = "oms_s";

    public static final String CLIENT_USER_ID = "c_uid";

    public static final String CLIENT_USER_NAME = "c_uname";

    public static final String CLIENT_USER_EMAIL = "c_uemail";

    public static final String CLIENT_USER_PHONE = "c_uphone";

    /**
     * Registers the base URL plus "/api" with the transport under INITIALS, and stores the client
     * and key used by createHeader. This shares webUrl with registerWebServiceUrlAdmin, so
     * whichever runs last sets the base URL for every request.
     */
    @Override public void registerWebServiceUrl(String url, String client, String shaKey) {
        this.webUrl = url + BASE_URL;
        transportService.registerService(webUrl, INITIALS);

        this.client = client;
        this.shaKey = shaKey;
    }

    /**
     * Stores the credentials used by createAdminHeader and every session-header call. It must run
     * before those requests, or the headers carry null values.
     */
    @Override public void registerWebServiceUrlAdmin(String url, String username, String password, String source) {
        this.webUrl = url + BASE_URL;
        transportService.registerService(webUrl, INITIALS);

        this.username = username;
        this.password = password;
        this.source = source;
    }

    /**
     * This is the only request signed with the client headers from createHeader; all other
     * requests send the admin credentials.
     */
    @Override public DemandResponseDto checkVyomDemand(String demandBookingId) throws TransportException {
        Map<String, String> headersMap = createHeader();
        return transportService.executeGet(webUrl + "/demand/detail/" + demandBookingId, null,
                headersMap, DemandResponseDto.class, INITIALS);
    }

    @Override public BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndPublishDto, String topicName)
            throws PublishFailedException {
        return publishToTopic(tripEndPublishDto, topicName);
    }

    @Override public BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetailPublishDto, String topicName)
            throws PublishFailedException {
        return publishToTopic(vehicleDetailPublishDto, topicName);
    }

    @Override public BaseResponseDTO publishPodImages(PodImageListPublishDto podImageListPublishDto, String topicName)
            throws PublishFailedException {
        return publishToTopic(podImageListPublishDto, topicName);
    }

    @Override public BaseResponseDTO publishPodCharges(PodChargesListPublishDto podImageListPublishDto, String topicName)
            throws PublishFailedException {
        return publishToTopic(podImageListPublishDto, topicName);

    }

    @Override
    public DemandDispositionResponseDto getDemandMetaDataDisposition(DemandDispositionRequestDto demandDispositionRequestDto)
        throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = this.webUrl + "/external/disposition/list";
        return this.transportService.<DemandDispositionRequestDto, DemandDispositionResponseDto>executePost(finalUrl,
                demandDispositionRequestDto, headersMap, DemandDispositionResponseDto.class, INITIALS);
    }

    @Override public DemandCrmDetailResponseDto getDemandCrmDetails(Long demandMetaDataId) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = this.webUrl + "/demand/details/crm/" + demandMetaDataId;
        return this.transportService
                .<DemandCrmDetailResponseDto>executeGet(finalUrl, null, headersMap, DemandCrmDetailResponseDto.class, INITIALS);

    }

    /**
     * API to fetch Crm details for several demands in one request.
     *
     * @return the result Bulk Response DTO containing details for all the given demandMetaDataIds
     */
    @Override
    public BulkDemandCrmDetailsResponseDto getBulkDemandCrmDetails(List<Long> demandMetaDataIds)
        throws TransportException {
        // The ids travel in a POST body rather than the URL, so any number can be sent in one
        // call.
        BulkDemandCrmDetailRequestDto bulkDemandCrmDetailRequestDto = new BulkDemandCrmDetailRequestDto();
        bulkDemandCrmDetailRequestDto.setDemandMetaDataIds(demandMetaDataIds);
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = this.webUrl + "/demand/details/crm/bulk";
        return this.transportService
                .<BulkDemandCrmDetailRequestDto, BulkDemandCrmDetailsResponseDto>executePost(finalUrl,
                        bulkDemandCrmDetailRequestDto, headersMap, BulkDemandCrmDetailsResponseDto.class, INITIALS);

    }

    @Override public SupplierDispositionResponseDto saveSupplierDisposition(@Valid
            ClientUserSessionInfo clientUserSessionInfo, @Valid
            SupplierDispositionRequestDto supplierDispositionRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = this.webUrl + "/supply/dashboard/save/load/disposition";
        return this.transportService.<SupplierDispositionRequestDto, SupplierDispositionResponseDto>executePost(finalUrl,
                supplierDispositionRequestDto, headersMap, SupplierDispositionResponseDto.class, INITIALS);
    }

    @Override
    public DisposedSupplierResponseDto getDisposedSupplierForDemand(ClientUserSessionInfo clientUserSessionInfo,
            Long demandMetaDataId) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = this.webUrl + "/demand/dashboard/matched/" + demandMetaDataId;
        DisposedSupplierResponseDto disposedSupplierResponseDto = this.transportService
                .<DisposedSupplierResponseDto>executeGet(finalUrl, null, headersMap,
                DisposedSupplierResponseDto.class, INITIALS);
        // Rewrites each detail in place, replacing the encoded agent id with the decoded id and
        // setting its client type; null agent ids are left unchanged.
        disposedSupplierResponseDto.getDisposedSupplierDetailList()
            .forEach((DisposedSupplierDetailDto disposedSupplierDetailDto) -> {
                if (disposedSupplierDetailDto.getSupplyAgentId() != null) {
                    Pair<UserClientType, Long> userClientAndId =
                            getUserClientAndId(disposedSupplierDetailDto.getSupplyAgentId());
                    disposedSupplierDetailDto.setUserClientType(userClientAndId.getLeft());
                    disposedSupplierDetailDto.setSupplyAgentId(userClientAndId.getRight());
                }
            });
        return disposedSupplierResponseDto;
    }

    @Override
    public DemandRateUpdateResponseDto updateDemandRate(ClientUserSessionInfo clientUserSessionInfo,
            DemandRateUpdateRequestDto demandRateUpdateRequestDto) throws TransportException {

        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        // A missing reference number defaults to the source header plus the current millis, for
        // example "ops-1700000000000". Two calls from the same source in the same millisecond get
        // the same reference.
        if (demandRateUpdateRequestDto.getRefNumber() == null) {
            demandRateUpdateRequestDto.setRefNumber(headersMap.get(OMS_S) + "-" + System.currentTimeMillis());
        }

        String finalUrl = this.webUrl + "/demand/update/rate";
        return this.transportService.<DemandRateUpdateRequestDto, DemandRateUpdateResponseDto>executePost(finalUrl,
                demandRateUpdateRequestDto, headersMap, DemandRateUpdateResponseDto.class, INITIALS);
    }

    @Override
    public BaseResponseDTO assignDemand(ClientUserSessionInfo clientUserSessionInfo,
            AssignDemandRequestDto assignDemandRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = this.webUrl + "/demand/assign";
        return this.transportService.<AssignDemandRequestDto, BaseResponseDTO>executePost(finalUrl,
                assignDemandRequestDto, headersMap, BaseResponseDTO.class, INITIALS);
    }

    @Override public SamMappingResponseDto getAllRfpUsersMapping(Integer pageNumber, Integer pageSize) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = webUrl + "/sam/mapping/list";
        Map<String, String> paramMap = new HashMap<>();

        // A null page number or size is stored as a null entry instead of being left out of the
        // map.
        paramMap.put("pageNumber", Optional.ofNullable(pageNumber).map(Objects::toString).orElse(null));
        paramMap.put("pageSize", Optional.ofNullable(pageSize).map(Objects::toString).orElse(null));

        return this.transportService
                .<SamMappingResponseDto>executeGet(finalUrl, paramMap, headersMap, SamMappingResponseDto.class, INITIALS);
    }

    @Override public UserDetailsDto getUserDetails(Long userId) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = webUrl + "/user/details/admin/" + userId;

        return this.transportService.<UserDetailsDto>executeGet(finalUrl, Collections.emptyMap(), headersMap,
                UserDetailsDto.class, INITIALS);
    }

    @Override
    public BaseResponseDTO adminUpdateTruckStatus(Long tripId, TruckStatusUpdateDto truckStatusUpdateDto, ClientUserSessionInfo
            clientUserSessionInfo) throws TransportException {

        Map<String, String> headers = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = this.webUrl + "/admin/trip/" + tripId + "/truck/status";

        return this.transportService.<TruckStatusUpdateDto, BaseResponseDTO>executePost(finalUrl, truckStatusUpdateDto,
                headers, BaseResponseDTO.class, INITIALS);
    }

    @Override public DemandApprovalResponseDto createTripUpdateRequest(ClientUserSessionInfo clientUserSessionInfo,
            RouteChangeRequestDto routeChangeRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = this.webUrl + "/trip/updates/approval/create/route-update";
        return this.transportService
                .<RouteChangeRequestDto, DemandApprovalResponseDto>executePost(finalUrl, routeChangeRequestDto, headersMap,
                        DemandApprovalResponseDto.class, INITIALS);
    }

    @Override
    public TripUpdateStatusResponseDto getPendingRequestDetails(List<Long> demandIds) throws TransportException {
        Map<String, String> headers = createAdminHeader();
        String finalUrl = this.webUrl + "/demand/pending/trip/request/details";
        Map<String, String> params = new HashMap<>();
        // A null or empty list sends no demandIds parameter at all. Otherwise the ids are
        // comma-joined, for example [1, 2, 3] becomes "1,2,3".
        if (!CollectionUtils.isEmpty(demandIds)) {
            params.put("demandIds", StringUtils.join(demandIds, ","));
        }
        return this.transportService
                .<TripUpdateStatusResponseDto>executeGet(finalUrl, params, headers, TripUpdateStatusResponseDto.class, INITIALS);
    }

    // Non-negative ids are CRM users, -1 is DS; other negative ids carry the client type in their first digit.
    private Pair<UserClientType, Long> getUserClientAndId(Long clientUserId) {
        // The sign picks the client type; for other negatives the first digit of the magnitude is
        // the type prefix and the remaining digits are the id, so -31234 gives prefix 3 and id
        // 1234. A single-digit value like -5 gives a null id. Long.MIN_VALUE stays negative after
        // negation, so parsing its leading "-" throws NumberFormatException.
        if (clientUserId >= 0) {
            return Pair.of(UserClientType.CRM, clientUserId);
        } else if (clientUserId == -1L) {
            return Pair.of(UserClientType.DS, clientUserId);
        } else {
            String prefixedId = String.valueOf(-1 * clientUserId);
            return Pair.of(UserClientType.clientTypeForPrefix(Long.parseLong(prefixedId.substring(0, 1))),
                    prefixedId.length() > 1 ? Long.parseLong(prefixedId.substring(1)) : null);
        }
    }

    private Map<String, String> createAdminSessionHeader(ClientUserSessionInfo clientUserSessionInfo) {
        // Session headers are the admin credential headers plus the acting user's id, name, phone
        // and email.
        Map<String, String> headersMap = createAdminHeader();
        headersMap.put(CLIENT_USER_ID, String.valueOf(clientUserSessionInfo.getId()));
        headersMap.put(CLIENT_USER_NAME, clientUserSessionInfo.getName());
        headersMap.put(CLIENT_USER_PHONE, clientUserSessionInfo.getPhone());
        // Without an email, a placeholder is built from the source header and the user id, for
        // example source "ops" and id 42 give "ops_42@" plus the fixed domain. This reads OMS_S,
        // so it depends on createAdminHeader having run first.
        headersMap.put(CLIENT_USER_EMAIL,
                clientUserSessionInfo.getEmail() != null ? clientUserSessionInfo.getEmail() :
                        headersMap.get(OMS_S) +
                        "_" + clientUserSessionInfo.getId() + "@client-mail.example");
        return headersMap;
    }

    private Map<String, String> createAdminHeader() {
        // The initial capacity and load factor fit the three base headers without resizing. The
        // session header adds four more, so its map grows.
        Map<String, String> headersMap = new HashMap<>(4, 1.0f);
        headersMap.put(OMS_AU, username);
        headersMap.put(OMS_AP, password);
        headersMap.put(OMS_S, source);
        return headersMap;
    }

    private Map<String, String> createHeader() {
        Map<String, String> headersMap = new HashMap<>(4, 1.0f);
        // "s" is always sent, even when client is null. The SHA headers are added only when both
        // client and shaKey are non-empty.
        headersMap.put("s", this.client);
        if (StringUtils.isNotEmpty(this.client) && StringUtils.isNotEmpty(this.shaKey)) {
            headersMap.put(SHA_SOURCE, this.client);
            // The token is the current millis encrypted with shaKey, so it differs on every call.
            headersMap.put(SHA_AUTH_TOKEN, shaCryptoService.encrypt(this.shaKey, String.valueOf(System.currentTimeMillis())));
        }

        return headersMap;
    }

    private <T extends BasePubSubDto> BaseResponseDTO publishToTopic(T dto, String topicName) throws PublishFailedException {
        // A false return from publish does not throw. It is reported as code 2 with "Retry
        // Packet", so callers must check the code. Success returns a default BaseResponseDTO.
        if (snsPublishService.publish(() -> topicName, dto)) {
            return new BaseResponseDTO();
        } else {
            BaseResponseDTO baseResponseDTO = new BaseResponseDTO();
            baseResponseDTO.setCode(2);
            baseResponseDTO.setMessage("Retry Packet");
            return baseResponseDTO;
        }
    }
}
