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
import com.telrenor.crm.backend.client.dto.PrimePriceUpdateDto;
import com.telrenor.crm.backend.client.dto.TripEndPublishDto;
import com.telrenor.crm.backend.client.dto.VehicleDetailPublishDto;
import com.telrenor.crm.backend.client.dto.enums.UserClientType;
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
import com.telrenor.crm.backend.client.dto.request.BulkDemandCrmDetailRequestDto;
import com.telrenor.crm.backend.client.dto.request.ClientUserSessionInfo;
import com.telrenor.crm.backend.client.dto.request.DemandDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.DemandRateUpdateRequestDto;
import com.telrenor.crm.backend.client.dto.request.LineHaulTripRequestDto;
import com.telrenor.crm.backend.client.dto.request.RouteChangeRequestDto;
import com.telrenor.crm.backend.client.dto.request.SupplierDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.SupplyRtaRequestDto;
import com.telrenor.crm.backend.client.dto.request.TruckDetailsDto;
import com.telrenor.crm.backend.client.service.CrmBackendClientService;
import com.telrenor.crm.backend.client.service.ShaCryptoService;

import java.util.Collection;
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
 * Two header schemes exist: createHeader for the signed client calls and createAdminHeader for
 * everything else. Both read mutable fields set by the register methods, so those methods must run
 * first.
 *
 * HTTP client for the CRM backend through TransportService, registered under INITIALS, plus topic
 * publishing through the SNS publish service. Requests use either client/SHA headers or admin
 * credential headers.
 *
 * Registration writes to instance fields of this shared bean. Concurrent re-registration changes
 * the URL and credentials for calls already in progress.
 *
 * Registration state lives in plain fields of this shared service, so register calls affect every
 * later request.
 */
@Service
public class CrmBackendClientServiceImpl implements CrmBackendClientService {

    @Autowired
    @Qualifier("snsPublishService")
    private PublishService snsPublishService;

    private static final String BASE_URL = "/api";
    /**
     * Key under which the URL is registered. Every execute call must pass the same key.
     *
     * Service key passed with every transport call; it must match the one given at registration.
     */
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

    /**
     * Header names expected by the backend. The admin trio carries the username, password and
     * source.
     */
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
     *
     * Attach the service with web service url
     *
     * @param url
     */
    @Override
    public void registerWebServiceUrl(String url, String client, String shaKey) {
        // A url "x" becomes "x/api". Both register methods overwrite webUrl and re-register it
        // under the same INITIALS key.
        // The "/api" suffix is added here, so url "svc" becomes "svc/api"; callers pass the root
        // without it.
        // Both register methods overwrite this base URL, so the one called last decides where all
        // requests go.
        this.webUrl = url + BASE_URL;
        // Registered under INITIALS, the same key every executeGet call in this class passes.
        // Every request names the same INITIALS key it was registered under.
        this.transportService.registerService(this.webUrl, INITIALS);
        this.client = client;
        this.shaKey = shaKey;
    }

    /**
     * Stores the credentials used by createAdminHeader and every session-header call. It must run
     * before those requests, or the headers carry null values.
     */
    @Override
    public void registerWebServiceUrlAdmin(String url, String userName, String password, String source) {
        this.webUrl = url + BASE_URL;
        this.transportService.registerService(this.webUrl, INITIALS);
        this.username = userName;
        this.password = password;
        this.source = source;
    }

    @Override
    public DemandResponseDto checkVyomDemand(String demandBookingId) throws TransportException {
        // Uses the client/SHA headers, not the admin credentials.
        Map<String, String> headersMap = createHeader();
        // A null demandBookingId is concatenated as the literal path segment "null".
        return this.transportService.executeGet(this.webUrl + "/demand/detail/" + demandBookingId, null, headersMap, DemandResponseDto.class,
            INITIALS);
    }


    @Override
    public BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndPublishDto, String topicName) throws PublishFailedException {
        return publishToTopic(tripEndPublishDto, topicName);
    }

    @Override
    public BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetailPublishDto, String topicName)
        throws PublishFailedException {
        // Same result contract as publishTripEnd: false gives code 2, "Retry Packet".
        return publishToTopic(vehicleDetailPublishDto, topicName);
    }


    @Override
    public BaseResponseDTO publishPodImages(PodImageListPublishDto podImageListPublishDto, String topicName) throws PublishFailedException {
        return publishToTopic(podImageListPublishDto, topicName);
    }

    @Override
    public BaseResponseDTO publishPodCharges(PodChargesListPublishDto podChargesListPublishDto, String topicName) throws PublishFailedException {
        return publishToTopic(podChargesListPublishDto, topicName);
    }

    @Override
    public DemandDispositionResponseDto getDemandMetaDataDisposition(DemandDispositionRequestDto demandDispositionRequestDto)
        throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = this.webUrl + "/external/disposition/list";
        return this.transportService.executePost(finalUrl, demandDispositionRequestDto, headersMap, DemandDispositionResponseDto.class,
            INITIALS);
    }

    @Override
    public DemandCrmDetailResponseDto getDemandCrmDetails(Long demandMetaDataId) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = this.webUrl + "/demand/details/crm/" + demandMetaDataId;
        return this.transportService.executeGet(finalUrl, null, headersMap, DemandCrmDetailResponseDto.class, INITIALS);
    }

    /**
     * API to fetch Crm details for several demands in one request.
     *
     * @return the result Bulk Response DTO containing details for all the given demandMetaDataIds
     */
    @Override
    public BulkDemandCrmDetailsResponseDto getBulkDemandCrmDetails(List<Long> demandMetaDataIds) throws TransportException {
        // The ids travel in a POST body rather than the URL, so any number can be sent in one
        // call.
        BulkDemandCrmDetailRequestDto bulkDemandCrmDetailRequestDto = new BulkDemandCrmDetailRequestDto();
        bulkDemandCrmDetailRequestDto.setDemandMetaDataIds(demandMetaDataIds);
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = this.webUrl + "/demand/details/crm/bulk";
        return this.transportService.executePost(finalUrl, bulkDemandCrmDetailRequestDto, headersMap, BulkDemandCrmDetailsResponseDto.class,
            INITIALS);
    }

    @Override
    public SupplierDispositionResponseDto saveSupplierDisposition(@Valid ClientUserSessionInfo clientUserSessionInfo,
        @Valid SupplierDispositionRequestDto supplierDispositionRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = this.webUrl + "/supply/dashboard/save/load/disposition";
        return this.transportService.executePost(finalUrl, supplierDispositionRequestDto, headersMap, SupplierDispositionResponseDto.class,
            INITIALS);
    }

    @Override
    public DisposedSupplierResponseDto getDisposedSupplierForDemand(ClientUserSessionInfo clientUserSessionInfo, Long demandMetaDataId)
        throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = this.webUrl + "/demand/dashboard/matched/" + demandMetaDataId;
        DisposedSupplierResponseDto disposedSupplierResponseDto = this.transportService.executeGet(finalUrl, null, headersMap,
            DisposedSupplierResponseDto.class, INITIALS);
        // The response and its detail list must be non-null, or this throws. Only non-null agent
        // ids are decoded, and each detail is updated in place.
        // Rewrites each detail in place, replacing the encoded agent id with the decoded id and
        // setting its client type; null agent ids are left unchanged.
        // getDisposedSupplierDetailList() must not be null. An empty list returns the response
        // unchanged.
        // Each detail with a supply agent id has that id decoded in place. Entries without one are
        // left as they are.
        disposedSupplierResponseDto.getDisposedSupplierDetailList().forEach(disposedSupplierDetailDto -> {
            if(disposedSupplierDetailDto.getSupplyAgentId() != null) {
                // The ids are rewritten in place. A second pass would decode ids that are already
                // decoded.
                final Pair<UserClientType, Long> userClientAndId = getUserClientAndId(disposedSupplierDetailDto.getSupplyAgentId());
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
        // The caller's refNumber is kept if set. Otherwise it becomes source + "-" + epoch millis,
        // e.g. "crm-1700000000000". Two calls in the same millisecond get the same ref.
        // A missing reference number defaults to the source header plus the current millis, for
        // example "ops-1700000000000". Two calls from the same source in the same millisecond get
        // the same reference.
        // The generated ref is the source, a dash and the epoch millis, e.g. source "s" at 123 ms
        // gives "s-123". Two calls in the same millisecond from one source get the same ref.
        // The generated reference is the source header, a dash and the current millis. For
        // example, source "crm" at 1700000000000 gives "crm-1700000000000". Calls within the same
        // millisecond get the same value. The caller's DTO is changed.
        if(demandRateUpdateRequestDto.getRefNumber() == null) {
            demandRateUpdateRequestDto.setRefNumber(headersMap.get(OMS_S) + "-" + System.currentTimeMillis());
        }
        String finalUrl = this.webUrl + "/demand/update/rate";
        return this.transportService.executePost(finalUrl, demandRateUpdateRequestDto, headersMap, DemandRateUpdateResponseDto.class,
            INITIALS);
    }

    @Override
    public BaseResponseDTO assignDemand(ClientUserSessionInfo clientUserSessionInfo, AssignDemandRequestDto assignDemandRequestDto)
        throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = this.webUrl + "/demand/assign";
        return this.transportService.executePost(finalUrl, assignDemandRequestDto, headersMap, BaseResponseDTO.class, INITIALS);
    }

    @Override
    public SamMappingResponseDto getAllRfpUsersMapping(Integer pageNumber, Integer pageSize) throws
        TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = this.webUrl + "/sam/mapping/list";
        Map<String, String> paramMap = new HashMap<>();
        // Both keys are always present; the value is null when the argument is null.
        // A null page number or size is stored as a null entry instead of being left out of the
        // map.
        // A missing page value stays a null map entry rather than the text "null".
        // A null page number or page size is sent as a null parameter value rather than left out.
        paramMap.put("pageNumber", Optional.ofNullable(pageNumber).map(Objects::toString).orElse(null));
        paramMap.put("pageSize", Optional.ofNullable(pageSize).map(Objects::toString).orElse(null));
        return this.transportService.executeGet(finalUrl, paramMap, headersMap, SamMappingResponseDto.class, INITIALS);
    }

    @Override
    public UserDetailsDto getUserDetails(Long userId) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = this.webUrl + "/user/details/admin/" + userId;
        return this.transportService.executeGet(finalUrl, Collections.emptyMap(), headersMap, UserDetailsDto.class, INITIALS);
    }

    @Override
    public BaseResponseDTO adminUpdateTruckStatus(Long tripId, TruckDetailsDto truckStatusUpdateDto,
        ClientUserSessionInfo clientUserSessionInfo) throws TransportException {
        Map<String, String> headers = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = this.webUrl + "/admin/trip/" + tripId + "/truck/status";
        return this.transportService.executePost(finalUrl, truckStatusUpdateDto, headers, BaseResponseDTO.class, INITIALS);
    }

    @Override
    public DemandApprovalResponseDto createTripUpdateRequest(ClientUserSessionInfo clientUserSessionInfo,
        RouteChangeRequestDto routeChangeRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = this.webUrl + "/trip/updates/approval/create/route-update";
        return this.transportService.executePost(finalUrl, routeChangeRequestDto, headersMap, DemandApprovalResponseDto.class, INITIALS);
    }

    @Override
    public DemandApprovalResponseDto fetchTripDetails(RouteChangeRequestDto routeChangeRequestDto, ClientUserSessionInfo clientUserSessionInfo) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        final String finalUrl = webUrl + "/route/update/approval";
        return transportService.executePost(finalUrl, routeChangeRequestDto, headersMap,
            DemandApprovalResponseDto.class, INITIALS);
    }

    @Override
    public TripUpdateStatusResponseDto getDemandIdsWithPendingTripUpdateRequest(List<Long> demandIds,
        ClientUserSessionInfo clientUserSessionInfo) throws TransportException {
        Map<String, String> headers = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = this.webUrl + "/trip/updates/pending/trip/request/details";
        Map<String, String> params = new HashMap<>();
        // For a null or empty list the parameter is left out entirely, not sent empty. For [3, 7]
        // the value is "3,7".
        if(!CollectionUtils.isEmpty(demandIds)) {
            params.put("demandIds", StringUtils.join(demandIds, ","));
        }
        return this.transportService.executeGet(finalUrl, params, headers, TripUpdateStatusResponseDto.class, INITIALS);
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

    @Override
    public SaveLoadDispositionResponseDto saveSupplyRta(SupplyRtaRequestDto supplyRtaRequestDto) throws TransportException {
        Map<String, String> headersMap = createHeader();
        return transportService.executePost(webUrl + "/supply/dashboard/saverta", supplyRtaRequestDto, headersMap, SaveLoadDispositionResponseDto.class, INITIALS);
    }

    @Override
    public BulkLineHaulTripStatusResponseDto getVyomTripStatusMapForOrderIds(Collection<String> orderIds) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = this.webUrl + "/external/linehaul/trip-status";
        // The raw id collection is the request body, with no wrapping DTO.
        return this.transportService.executePost(finalUrl, orderIds, headersMap, BulkLineHaulTripStatusResponseDto.class, INITIALS);
    }

    @Override
    public BaseResponseDTO updatePriceInPrime(PrimePriceUpdateDto primePriceUpdateDto) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = this.webUrl + "/external/prime/price";
        return this.transportService.executePost(finalUrl, primePriceUpdateDto, headersMap, BaseResponseDTO.class, INITIALS);
    }

    /*
    Utility functions
    */

    // Non-negative ids are CRM users, -1 is DS; other negative ids carry the client type in their first digit.
    // Non-negative ids are CRM users and -1 is DS; other negative ids carry the client type prefix in their leading digit.
    /**
     * Decodes an agent id. Values of 0 and above are CRM ids kept as is, and -1 means DS and is
     * kept as -1. Any other negative is negated: its first digit is the client type prefix and the
     * remaining digits are the id. For example, -2045 gives prefix 2 and id 45, and -2007 gives id
     * 7 because leading zeros are dropped. A single digit such as -3 gives a null id. A null
     * argument throws on unboxing, so callers check for null first.
     */
    private Pair<UserClientType, Long> getUserClientAndId(Long clientId) {
        final UserClientType userClientType;
        final Long clientUserId;
        // The sign picks the client type; for other negatives the first digit of the magnitude is
        // the type prefix and the remaining digits are the id, so -31234 gives prefix 3 and id
        // 1234. A single-digit value like -5 gives a null id. Long.MIN_VALUE stays negative after
        // negation, so parsing its leading "-" throws NumberFormatException.
        // Examples: 5 gives (CRM, 5), and -1 gives (DS, -1). A null id fails on unboxing, so
        // callers check for null first.
        if(clientId >= 0) {
            // Non-negative ids are CRM users and pass through unchanged.
            userClientType = UserClientType.CRM;
            clientUserId = clientId;
        } else if(clientId == -1) {
            // -1 marks DS and keeps -1 as its id.
            userClientType = UserClientType.DS;
            clientUserId = clientId;
        } else {
            // Negating first makes the first character a digit rather than '-'.
            // Other negative ids carry the client type prefix as their first digit
            // -312 gives prefix 3 and id 12, while -3 gives prefix 3 and a null id. Leading zeros
            // after the prefix are lost, so -3012 gives id 12. Long.MIN_VALUE negates to itself,
            // so the first character is "-" and parseLong throws.
            final String prefixedId = String.valueOf(-1 * clientId);
            userClientType = UserClientType.clientTypeForPrefix(Long.parseLong(prefixedId.substring(0, 1)));
            // For example, -312 gives prefix 3 and id 12. -3 gives prefix 3 and a null id, because no
            // digits follow the prefix.
            clientUserId = prefixedId.length() > 1 ? Long.parseLong(prefixedId.substring(1)) : null;
        }
        return Pair.of(userClientType, clientUserId);
    }

    /**
     * Adds the user identity on top of the admin credentials. It must build on createAdminHeader
     * because the email fallback reads OMS_S from that map. A null user id is sent as the text
     * "null".
     *
     * Admin headers plus the session user's id, name, phone and email.
     */
    private Map<String, String> createAdminSessionHeader(ClientUserSessionInfo clientUserSessionInfo) {
        final Map<String, String> headersMap = createAdminHeader();
        // CLIENT USER INFO
        // Session headers are the admin credential headers plus the acting user's id, name, phone
        // and email.
        // A null id is sent as the text "null".
        headersMap.put(CLIENT_USER_ID, String.valueOf(clientUserSessionInfo.getId()));
        headersMap.put(CLIENT_USER_NAME, clientUserSessionInfo.getName());
        headersMap.put(CLIENT_USER_PHONE, clientUserSessionInfo.getPhone());
        // Without an email, a placeholder is built from the source header and the user id, for
        // example source "ops" and id 42 give "ops_42@" plus the fixed domain. This reads OMS_S,
        // so it depends on createAdminHeader having run first.
        headersMap.put(CLIENT_USER_EMAIL, clientUserSessionInfo.getEmail() != null ? clientUserSessionInfo.getEmail()
            : headersMap.get(OMS_S) + "_" + clientUserSessionInfo.getId() + "@company.example");
        return headersMap;
    }

    /**
     * Values are null unless registerWebServiceUrlAdmin ran. A fresh map per call lets the session
     * header add entries without touching other requests.
     */
    private Map<String, String> createAdminHeader() {
        // HEADER FOR SERVICE CREDENTIALS
        // The initial capacity and load factor fit the three base headers without resizing. The
        // session header adds four more, so its map grows.
        // Sized for the three admin entries. The session headers add four more and let the map
        // grow.
        // Capacity 4 with load factor 1 holds the three admin entries without resizing.
        Map<String, String> headersMap = new HashMap<>(4,1);
        headersMap.put(OMS_AU, this.username);
        headersMap.put(OMS_AP, this.password);
        headersMap.put(OMS_S, this.source);
        return headersMap;
    }

    private Map<String, String> createHeader() {
        Map<String, String> headersMap = new HashMap<>(4,1);
        // "s" is always sent, even when client is null or empty.
        headersMap.put("s", client);
        // Signing happens only when both client and shaKey are non-empty. Otherwise only the "s"
        // header goes out.
        // "s" is always sent, even when client is null. The SHA headers are added only when both
        // client and shaKey are non-empty.
        // Without both a client and a key, only "s" is sent, and a null client is still put under
        // "s".
        // SHA headers are added only when both client and key are non-empty. The "s" header is
        // always set, even to null.
        if (StringUtils.isNotEmpty(client) && StringUtils.isNotEmpty(shaKey)){
            headersMap.put(SHA_SOURCE, client);
            // The token encrypts the current epoch millis, so it differs on every call and a new
            // map is needed each time.
            // The token is the current millis encrypted with shaKey, so it differs on every call.
            // The token encrypts the current millis, so it is built fresh for every request and
            // must not be cached.
            // The token encrypts the current time, so each request carries a fresh value.
            // the auth token is the current timestamp encrypted with the shared key
            String encryptedToken = shaCryptoService.encrypt(shaKey, String.valueOf(System.currentTimeMillis()));
            headersMap.put(SHA_AUTH_TOKEN, encryptedToken);
        }
        return headersMap;
    }

    private <T extends BasePubSubDto> BaseResponseDTO publishToTopic(T t, String topicName) throws PublishFailedException {
        // The topic name is given as a supplier. Exceptions from publish propagate, while a false
        // result is mapped to a retry response instead of being thrown.
        // A false return from publish does not throw. It is reported as code 2 with "Retry
        // Packet", so callers must check the code. Success returns a default BaseResponseDTO.
        // Only a false return is turned into the retry response. A PublishFailedException thrown
        // by publish propagates to the caller.
        // A false result from publish does not throw: it returns code 2 with "Retry Packet", while
        // a default response means published.
        // The lambda supplies the topic name. A true result returns a default response.
        if (snsPublishService.publish(() -> topicName, t)) {
            // Success returns a default BaseResponseDTO with nothing set.
            return new BaseResponseDTO();
        }
        // A refused publish is reported through code 2 and "Retry Packet" instead of an exception.
        BaseResponseDTO baseResponseDTO = new BaseResponseDTO();
        // Callers tell a refused publish from a success by this code and message; a success
        // returns a default BaseResponseDTO.
        baseResponseDTO.setCode(2);
        baseResponseDTO.setMessage("Retry Packet");
        return baseResponseDTO;
    }

    @Override
    public BulkLineHaulTripResponseDto getLineHaulTripDetails(LineHaulTripRequestDto lineHaulTripRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = this.webUrl + "/external/linehaul/trip-infos";
        return this.transportService.executePost(finalUrl, lineHaulTripRequestDto, headersMap, BulkLineHaulTripResponseDto.class, INITIALS);
    }

}
