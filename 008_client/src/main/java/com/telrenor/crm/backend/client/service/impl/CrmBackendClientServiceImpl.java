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
import com.telrenor.crm.backend.client.dto.reponse.DisposedSupplierResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SamMappingResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SupplierDispositionResponseDto;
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

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Registration writes to instance fields of this shared bean. Concurrent re-registration changes
 * the URL and credentials for calls already in progress.
 */
@Service
public class CrmBackendClientServiceImpl implements CrmBackendClientService {

    @Qualifier("snsPublishService")
    @Autowired
    private PublishService snsPublishService;


    private static final String BASE_URL = "/api";
    /**
     * Key under which the URL is registered. Every execute call must pass the same key.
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
    public void registerWebServiceUrl(String webServiceUrl, String client, String shaKey) {
        // webServiceUrl is joined as is, so a trailing slash yields "//api".
        this.webUrl = webServiceUrl + BASE_URL;
        transportService.registerService(this.webUrl, INITIALS);
        this.client = client;
        this.shaKey = shaKey;
    }

    @Override
    public void registerWebServiceUrlAdmin(String webServiceUrl, String username, String password, String source) {
        this.webUrl = webServiceUrl + BASE_URL;
        transportService.registerService(this.webUrl, INITIALS);
        this.username = username;
        this.password = password;
        this.source = source;
    }

    @Override
    public DemandResponseDto checkVyomDemand(String vyomDemandId) throws TransportException {
        // Uses the client/SHA header, not the admin credentials the other calls use.
        Map<String, String> headersMap = createHeader();
        // vyomDemandId is joined into the path unencoded. A null id becomes "/demand/detail/null".
        return transportService.executeGet(webUrl + "/demand/detail/" + vyomDemandId, null, headersMap, DemandResponseDto.class, INITIALS);
    }

    @Override
    public BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndPublishDto, String topicArn) throws PublishFailedException {
        return publishToTopic(tripEndPublishDto, topicArn);
    }

    @Override
    public BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetailPublishDto, String topicArn) throws PublishFailedException {
        return publishToTopic(vehicleDetailPublishDto, topicArn);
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
    public DemandDispositionResponseDto getDemandMetaDataDisposition(DemandDispositionRequestDto demandDispositionRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        final String finalUrl = webUrl + "/external/disposition/list";
        return transportService.executePost(finalUrl, demandDispositionRequestDto, headersMap, DemandDispositionResponseDto.class, INITIALS);
    }

    @Override
    public DemandCrmDetailResponseDto getDemandCrmDetails(Long demandMetaDataId) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        final String finalUrl = webUrl + "/demand/details/crm/" + demandMetaDataId;
        return transportService.executeGet(finalUrl, null, headersMap, DemandCrmDetailResponseDto.class, INITIALS);
    }

    @Override
    public BulkDemandCrmDetailsResponseDto getBulkDemandCrmDetails(List<Long> demandMetaDataIds) throws TransportException {
        BulkDemandCrmDetailRequestDto bulkDemandCrmDetailRequestDto = new BulkDemandCrmDetailRequestDto();
        bulkDemandCrmDetailRequestDto.setDemandMetaDataIds(demandMetaDataIds);
        Map<String, String> headersMap = createAdminHeader();
        final String finalUrl = webUrl + "/demand/details/crm/bulk";
        return transportService.executePost(finalUrl, bulkDemandCrmDetailRequestDto, headersMap, BulkDemandCrmDetailsResponseDto.class, INITIALS);
    }

    @Override
    public SupplierDispositionResponseDto saveSupplierDisposition(@Valid ClientUserSessionInfo clientUserSessionInfo, @Valid SupplierDispositionRequestDto supplierDispositionRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        final String finalUrl = webUrl + "/supply/dashboard/save/load/disposition";
        return transportService.executePost(finalUrl, supplierDispositionRequestDto, headersMap, SupplierDispositionResponseDto.class, INITIALS);
    }

    @Override
    public DisposedSupplierResponseDto getDisposedSupplierForDemand(ClientUserSessionInfo clientUserSessionInfo, Long demandMetaDataId) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        final String finalUrl = webUrl + "/demand/dashboard/matched/" + demandMetaDataId;
        DisposedSupplierResponseDto disposedSupplierResponseDto  = transportService.executeGet(finalUrl, null, headersMap, DisposedSupplierResponseDto.class, INITIALS);
        // getDisposedSupplierDetailList() must not be null. An empty list returns the response
        // unchanged.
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
    public DemandRateUpdateResponseDto updateDemandRate(ClientUserSessionInfo clientUserSessionInfo, DemandRateUpdateRequestDto demandRateUpdateRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        // The generated ref is the source, a dash and the epoch millis, e.g. source "s" at 123 ms
        // gives "s-123". Two calls in the same millisecond from one source get the same ref.
        if(demandRateUpdateRequestDto.getRefNumber() == null) {
            demandRateUpdateRequestDto.setRefNumber(headersMap.get(OMS_S) + "-" + System.currentTimeMillis());
        }
        final String finalUrl = webUrl + "/demand/update/rate";
        return transportService.executePost(finalUrl, demandRateUpdateRequestDto, headersMap, DemandRateUpdateResponseDto.class, INITIALS);
    }

    @Override
    public BaseResponseDTO assignDemand(ClientUserSessionInfo clientUserSessionInfo, AssignDemandRequestDto assignDemandRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        final String finalUrl = webUrl + "/demand/assign";
        return transportService.executePost(finalUrl, assignDemandRequestDto, headersMap, BaseResponseDTO.class, INITIALS);
    }

    @Override
    public SamMappingResponseDto getAllRfpUsersMapping(Integer pageNumber, Integer pageSize) throws TransportException{
        final Map<String, String> headersMap = createAdminHeader();
        final String finalUrl = webUrl + "/sam/mapping/list";
        final Map<String, String> paramMap = new HashMap<>();
        // A missing page value stays a null map entry rather than the text "null".
        paramMap.put("pageNumber", Optional.ofNullable(pageNumber).map(Objects::toString).orElse(null));
        paramMap.put("pageSize", Optional.ofNullable(pageSize).map(Objects::toString).orElse(null));
        return transportService.executeGet(finalUrl, paramMap, headersMap, SamMappingResponseDto.class, INITIALS);
    }

    @Override
    public UserDetailsDto getUserDetails(Long userId) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        final String finalUrl = webUrl + "/user/details/admin/" + userId;
        return transportService.executeGet(finalUrl, Collections.emptyMap(), headersMap, UserDetailsDto.class, INITIALS);
    }

    @Override
    public BaseResponseDTO adminUpdateTruckStatus(Long tripId, TruckStatusUpdateDto truckStatusUpdateDto,
                                                  ClientUserSessionInfo clientUserSessionInfo) throws TransportException {
        final Map<String, String> headers = createAdminSessionHeader(clientUserSessionInfo);
        final String finalUrl = webUrl + "/admin/trip/" + tripId + "/truck/status";
        return transportService.executePost(finalUrl, truckStatusUpdateDto, headers, BaseResponseDTO.class, INITIALS);
    }

    @Override
    public DemandApprovalResponseDto fetchTripDetails(RouteChangeRequestDto routeChangeRequestDto, ClientUserSessionInfo clientUserSessionInfo) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        final String finalUrl = webUrl + "/route/update/approval";

        return transportService.executePost(finalUrl, routeChangeRequestDto, headersMap,
                DemandApprovalResponseDto.class, INITIALS);
    }

    // Non-negative ids are CRM users and -1 is DS; other negative ids carry the client type prefix in their leading digit.
    private Pair<UserClientType, Long> getUserClientAndId(Long clientUserId) {
        // Examples: 5 gives (CRM, 5), and -1 gives (DS, -1). A null id fails on unboxing, so
        // callers check for null first.
        if(clientUserId >= 0) {
            return Pair.of(UserClientType.CRM, clientUserId);
        }else if(clientUserId == -1) {
            return Pair.of(UserClientType.DS, clientUserId);
        }else {
            // -312 gives prefix 3 and id 12, while -3 gives prefix 3 and a null id. Leading zeros
            // after the prefix are lost, so -3012 gives id 12. Long.MIN_VALUE negates to itself,
            // so the first character is "-" and parseLong throws.
            final String prefixedId = String.valueOf(-1 * clientUserId);
            return Pair.of(UserClientType.clientTypeForPrefix(Long.parseLong(prefixedId.substring(0, 1))),
                    prefixedId.length() > 1 ? Long.parseLong(prefixedId.substring(1)) : null);
        }
    }

    private Map<String, String> createAdminSessionHeader(ClientUserSessionInfo clientUserSessionInfo) {
        Map<String,String> headersMap = createAdminHeader();
        // A null id is sent as the text "null".
        headersMap.put(CLIENT_USER_ID, String.valueOf(clientUserSessionInfo.getId()));
        headersMap.put(CLIENT_USER_NAME, clientUserSessionInfo.getName());
        headersMap.put(CLIENT_USER_PHONE, clientUserSessionInfo.getPhone());
        headersMap.put(CLIENT_USER_EMAIL,
                clientUserSessionInfo.getEmail() != null ? clientUserSessionInfo.getEmail() : headersMap.get(OMS_S) + "_" + clientUserSessionInfo.getId() + "@mail.example");
        return headersMap;
    }

    private Map<String, String> createAdminHeader() {
        // Sized for the three admin entries. The session headers add four more and let the map
        // grow.
        Map<String, String> headersMap = new HashMap<>(4, 1);
        headersMap.put(OMS_AU, username);
        headersMap.put(OMS_AP, password);
        headersMap.put(OMS_S, source);
        return headersMap;
    }


    private Map<String, String> createHeader() {
        Map<String, String> headersMap = new HashMap<>(4, 1);
        headersMap.put("s", client);
        // Without both a client and a key, only "s" is sent, and a null client is still put under
        // "s".
        if (StringUtils.isNotEmpty(client) && StringUtils.isNotEmpty(shaKey)) {
            headersMap.put(SHA_SOURCE, client);
            // The token encrypts the current millis, so it is built fresh for every request and
            // must not be cached.
            String shaAutToken = shaCryptoService.encrypt(shaKey, String.valueOf(System.currentTimeMillis()));
            headersMap.put(SHA_AUTH_TOKEN, shaAutToken);
        }
        return headersMap;
    }

    private <T extends BasePubSubDto> BaseResponseDTO publishToTopic(T dto, String topicName) throws PublishFailedException {
        // Only a false return is turned into the retry response. A PublishFailedException thrown
        // by publish propagates to the caller.
        if (snsPublishService.publish(() -> topicName, dto)) {
            // Success returns a default BaseResponseDTO with nothing set.
            return new BaseResponseDTO();
        } else {
            BaseResponseDTO baseResponseDTO = new BaseResponseDTO();
            baseResponseDTO.setCode(2);
            baseResponseDTO.setMessage("Retry Packet");
            return baseResponseDTO;
        }

    }
}
