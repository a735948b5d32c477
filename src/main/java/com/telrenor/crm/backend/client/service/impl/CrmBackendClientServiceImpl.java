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
import com.telrenor.crm.backend.client.dto.request.TruckStatusUpdateDto;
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
 * Two header schemes exist: createHeader for the signed client call and createAdminHeader for
 * everything else. Both read mutable fields set by the register methods, so those methods must run
 * first.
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

    @Override
    public void registerWebServiceUrl(String url, String client, String shaKey) {
        // A url "x" becomes "x/api". Both register methods overwrite webUrl and re-register it
        // under the same INITIALS key.
        this.webUrl = url + BASE_URL;
        this.transportService.registerService(this.webUrl, INITIALS);
        this.client = client;
        this.shaKey = shaKey;
    }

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
        // This is the only call using the client/SHA headers; admin credentials are not sent here.
        Map<String, String> headersMap = createHeader();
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
        return publishToTopic(vehicleDetailPublishDto, topicName);
    }


    @Override
    public BaseResponseDTO publishPodImages(PodImageListPublishDto podImageListPublishDto, String topicName) throws PublishFailedException {
        return publishToTopic(podImageListPublishDto, topicName);
    }

    @Override
    public BaseResponseDTO publishPodCharges(PodChargesListPublishDto podImageListPublishDto, String topicName) throws PublishFailedException {
        return publishToTopic(podImageListPublishDto, topicName);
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

    @Override
    public BulkDemandCrmDetailsResponseDto getBulkDemandCrmDetails(List<Long> demandMetaDataIds) throws TransportException {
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
        disposedSupplierResponseDto.getDisposedSupplierDetailList().forEach(disposedSupplierDetailDto -> {
            if(disposedSupplierDetailDto.getSupplyAgentId() != null) {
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
    public BaseResponseDTO adminUpdateTruckStatus(Long tripId, TruckStatusUpdateDto truckStatusUpdateDto,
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
        if(clientId >= 0) {
            userClientType = UserClientType.CRM;
            clientUserId = clientId;
        } else if(clientId == -1) {
            userClientType = UserClientType.DS;
            clientUserId = clientId;
        } else {
            // Negating first makes the first character a digit rather than '-'.
            final String prefixedId = String.valueOf(-1 * clientId);
            userClientType = UserClientType.clientTypeForPrefix(Long.parseLong(prefixedId.substring(0, 1)));
            clientUserId = prefixedId.length() > 1 ? Long.parseLong(prefixedId.substring(1)) : null;
        }
        return Pair.of(userClientType, clientUserId);
    }

    /**
     * Adds the user identity on top of the admin credentials. It must build on createAdminHeader
     * because the email fallback reads OMS_S from that map. A null user id is sent as the text
     * "null".
     */
    private Map<String, String> createAdminSessionHeader(ClientUserSessionInfo clientUserSessionInfo) {
        final Map<String, String> headersMap = createAdminHeader();
        // CLIENT USER INFO
        headersMap.put(CLIENT_USER_ID, String.valueOf(clientUserSessionInfo.getId()));
        headersMap.put(CLIENT_USER_NAME, clientUserSessionInfo.getName());
        headersMap.put(CLIENT_USER_PHONE, clientUserSessionInfo.getPhone());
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
        if (StringUtils.isNotEmpty(client) && StringUtils.isNotEmpty(shaKey)){
            headersMap.put(SHA_SOURCE, client);
            // The token encrypts the current epoch millis, so it differs on every call and a new
            // map is needed each time.
            String encryptedToken = shaCryptoService.encrypt(shaKey, String.valueOf(System.currentTimeMillis()));
            headersMap.put(SHA_AUTH_TOKEN, encryptedToken);
        }
        return headersMap;
    }

    private <T extends BasePubSubDto> BaseResponseDTO publishToTopic(T t, String topicName) throws PublishFailedException {
        // The topic name is given as a supplier. Exceptions from publish propagate, while a false
        // result is mapped to a retry response instead of being thrown.
        if (snsPublishService.publish(() -> topicName, t)) {
            return new BaseResponseDTO();
        }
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
