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
import com.telrenor.crm.backend.client.dto.reponse.DemandCrmDetailResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandDispositionResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DemandRateUpdateResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.DisposedSupplierResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SamMappingResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SaveLoadDispositionResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.SupplierDispositionResponseDto;
import com.telrenor.crm.backend.client.dto.reponse.UserDetailsDto;
import com.telrenor.crm.backend.client.dto.request.AssignDemandRequestDto;
import com.telrenor.crm.backend.client.dto.request.BulkDemandCrmDetailRequestDto;
import com.telrenor.crm.backend.client.dto.request.ClientUserSessionInfo;
import com.telrenor.crm.backend.client.dto.request.DemandDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.DemandRateUpdateRequestDto;
import com.telrenor.crm.backend.client.dto.request.SupplierDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.SupplyRtaRequestDto;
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

    @Override
    public void registerWebServiceUrl(String url, String client, String shaKey) {
        // Both register methods overwrite this base URL, so the one called last decides where all
        // requests go.
        webUrl = url + BASE_URL;
        transportService.registerService(webUrl, INITIALS);
        this.client = client;
        this.shaKey = shaKey;
    }

    @Override
    public void registerWebServiceUrlAdmin(String url, String username, String password, String source) {
        webUrl = url + BASE_URL;
        transportService.registerService(webUrl, INITIALS);
        this.username = username;
        this.password = password;
        this.source = source;
    }

    @Override
    public DemandResponseDto checkVyomDemand(String demandBookingId) throws TransportException {
        // Uses the client/SHA headers, not the admin credentials.
        Map<String, String> headersMap = createHeader();
        return transportService.executeGet(webUrl + "/demand/detail/" + demandBookingId, null, headersMap, DemandResponseDto.class, INITIALS);
    }

    @Override
    public BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndPublishDto, String topicName) throws PublishFailedException {
        return publishToTopic(tripEndPublishDto, topicName);
    }

    @Override
    public BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetailPublishDto, String topicName) throws PublishFailedException {
        return publishToTopic(vehicleDetailPublishDto, topicName);
    }



    @Override
    public BaseResponseDTO publishPodImages(PodImageListPublishDto podImageListPublishDto,
                                            String topicName) throws PublishFailedException {
        return publishToTopic(podImageListPublishDto, topicName);
    }

    @Override
    public BaseResponseDTO publishPodCharges(PodChargesListPublishDto podImageListPublishDto,
                                            String topicName) throws PublishFailedException {
        return publishToTopic(podImageListPublishDto, topicName);
    }

    @Override
    public DemandDispositionResponseDto getDemandMetaDataDisposition(DemandDispositionRequestDto demandDispositionRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = webUrl + "/external/disposition/list";
        return transportService.executePost(finalUrl, demandDispositionRequestDto, headersMap, DemandDispositionResponseDto.class, INITIALS);
    }

    @Override
    public DemandCrmDetailResponseDto getDemandCrmDetails(Long demandMetaDataId) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = webUrl + "/demand/details/crm/" + demandMetaDataId;
        return transportService.executeGet(finalUrl, null, headersMap, DemandCrmDetailResponseDto.class, INITIALS);
    }

    @Override
    public BulkDemandCrmDetailsResponseDto getBulkDemandCrmDetails(List<Long> demandMetaDataIds) throws TransportException {
        BulkDemandCrmDetailRequestDto bulkDemandCrmDetailRequestDto = new BulkDemandCrmDetailRequestDto();
        bulkDemandCrmDetailRequestDto.setDemandMetaDataIds(demandMetaDataIds);
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = webUrl + "/demand/details/crm/bulk";
        return transportService.executePost(finalUrl, bulkDemandCrmDetailRequestDto, headersMap, BulkDemandCrmDetailsResponseDto.class, INITIALS);
    }

    @Override
    public SupplierDispositionResponseDto saveSupplierDisposition(@Valid ClientUserSessionInfo clientUserSessionInfo,
                                                                  @Valid SupplierDispositionRequestDto supplierDispositionRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = webUrl + "/supply/dashboard/save/load/disposition";
        return transportService.executePost(finalUrl, supplierDispositionRequestDto, headersMap, SupplierDispositionResponseDto.class,
                INITIALS);
    }

    @Override
    public DisposedSupplierResponseDto getDisposedSupplierForDemand(ClientUserSessionInfo clientUserSessionInfo, Long demandMetaDataId) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = webUrl + "/demand/dashboard/matched/" + demandMetaDataId;
        DisposedSupplierResponseDto disposedSupplierResponseDto = transportService.executeGet(finalUrl, null, headersMap, DisposedSupplierResponseDto.class, INITIALS);
        // Each detail with a supply agent id has that id decoded in place. Entries without one are
        // left as they are.
        disposedSupplierResponseDto.getDisposedSupplierDetailList().forEach(disposedSupplierDetailDto -> {
            if(disposedSupplierDetailDto.getSupplyAgentId() != null) {
                Pair<UserClientType, Long> userClientAndId = getUserClientAndId(disposedSupplierDetailDto.getSupplyAgentId());
                disposedSupplierDetailDto.setUserClientType(userClientAndId.getLeft());
                disposedSupplierDetailDto.setSupplyAgentId(userClientAndId.getRight());
            }
        });
        return disposedSupplierResponseDto;
    }

    @Override
    public DemandRateUpdateResponseDto updateDemandRate(ClientUserSessionInfo clientUserSessionInfo, DemandRateUpdateRequestDto demandRateUpdateRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        // The generated reference is the source header, a dash and the current millis. For
        // example, source "crm" at 1700000000000 gives "crm-1700000000000". Calls within the same
        // millisecond get the same value. The caller's DTO is changed.
        if(demandRateUpdateRequestDto.getRefNumber() == null) {
            demandRateUpdateRequestDto.setRefNumber(headersMap.get(OMS_S) + "-" + System.currentTimeMillis());
        }
        String finalUrl = webUrl + "/demand/update/rate";
        return transportService.executePost(finalUrl, demandRateUpdateRequestDto, headersMap, DemandRateUpdateResponseDto.class, INITIALS);
    }

    @Override
    public BaseResponseDTO assignDemand(ClientUserSessionInfo clientUserSessionInfo, AssignDemandRequestDto assignDemandRequestDto) throws TransportException {
        Map<String, String> headersMap = createAdminSessionHeader(clientUserSessionInfo);
        String finalUrl = webUrl + "/demand/assign";
        return transportService.executePost(finalUrl, assignDemandRequestDto, headersMap, BaseResponseDTO.class, INITIALS);
    }

    @Override
    public SamMappingResponseDto getAllRfpUsersMapping(Integer pageNumber, Integer pageSize) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = webUrl + "/sam/mapping/list";
        Map<String, String> paramMap = new HashMap<>();
        // A null page number or page size is sent as a null parameter value rather than left out.
        paramMap.put("pageNumber", Optional.ofNullable(pageNumber).map(Objects::toString).orElse(null));
        paramMap.put("pageSize", Optional.ofNullable(pageSize).map(Objects::toString).orElse(null));
        return transportService.executeGet(finalUrl, paramMap, headersMap, SamMappingResponseDto.class, INITIALS);
    }

    @Override
    public UserDetailsDto getUserDetails(Long userId) throws TransportException {
        Map<String, String> headersMap = createAdminHeader();
        String finalUrl = webUrl + "/user/details/admin/" + userId;
        // This request passes an empty parameter map, where the other GETs pass null.
        return transportService.executeGet(finalUrl, Collections.emptyMap(), headersMap, UserDetailsDto.class, INITIALS);
    }

    @Override
    public SaveLoadDispositionResponseDto saveSupplyRta(SupplyRtaRequestDto supplyRtaRequestDto) throws TransportException {
        Map<String, String> headersMap = createHeader();
        return transportService.executePost(webUrl + "/supply/dashboard/saverta", supplyRtaRequestDto, headersMap, SaveLoadDispositionResponseDto.class, INITIALS);
    }

/*
Utility functions
    */

    private Pair<UserClientType, Long> getUserClientAndId(Long clientUserId) {
        // Non-negative ids are CRM users and pass through unchanged.
        if(clientUserId >= 0) {
            return Pair.of(UserClientType.CRM, clientUserId);
        }
        // -1 marks DS and keeps -1 as its id.
        if(clientUserId == -1) {
            return Pair.of(UserClientType.DS, clientUserId);
        }
        // Other negative ids carry the client type prefix as their first digit
        String prefixedId = String.valueOf(-1 * clientUserId);
        // For example, -312 gives prefix 3 and id 12. -3 gives prefix 3 and a null id, because no
        // digits follow the prefix.
        return Pair.of(UserClientType.clientTypeForPrefix(Long.parseLong(prefixedId.substring(0, 1))),
                prefixedId.length() > 1 ? Long.parseLong(prefixedId.substring(1)) : null);
    }

    /**
     * Admin headers plus the session user's id, name, phone and email.
     */
    private Map<String, String> createAdminSessionHeader(ClientUserSessionInfo clientUserSessionInfo) {
        Map<String, String> headersMap = createAdminHeader();
        headersMap.put(CLIENT_USER_ID, String.valueOf(clientUserSessionInfo.getId()));
        headersMap.put(CLIENT_USER_NAME, clientUserSessionInfo.getName());
        headersMap.put(CLIENT_USER_PHONE, clientUserSessionInfo.getPhone());
        headersMap.put(CLIENT_USER_EMAIL, clientUserSessionInfo.getEmail() != null ? clientUserSessionInfo.getEmail() :
                headersMap.get(OMS_S) + "_" + clientUserSessionInfo.getId() + "@mail.example");
        return headersMap;
    }

    private Map<String, String> createAdminHeader() {
        // Capacity 4 with load factor 1 holds the three admin entries without resizing.
        Map<String, String> headersMap = new HashMap<>(4, 1);
        headersMap.put(OMS_AU, username);
        headersMap.put(OMS_AP, password);
        headersMap.put(OMS_S, source);
        return headersMap;
    }

    private Map<String, String> createHeader() {
        Map<String, String> headersMap = new HashMap<>(4, 1);
        headersMap.put("s", client);
        // SHA headers are added only when both client and key are non-empty. The "s" header is
        // always set, even to null.
        if (StringUtils.isNotEmpty(client) && StringUtils.isNotEmpty(shaKey)) {
            headersMap.put(SHA_SOURCE, client);
            // The token encrypts the current time, so each request carries a fresh value.
            headersMap.put(SHA_AUTH_TOKEN, shaCryptoService.encrypt(shaKey, String.valueOf(System.currentTimeMillis())));
        }
        return headersMap;
    }

    private <T extends BasePubSubDto> BaseResponseDTO publishToTopic(T t, String topicName) throws PublishFailedException {
        // The lambda supplies the topic name. A true result returns a default response.
        if (snsPublishService.publish(() -> topicName, t)) {
            return new BaseResponseDTO();
        }
        // A refused publish is reported through code 2 and "Retry Packet" instead of an exception.
        BaseResponseDTO baseResponseDTO = new BaseResponseDTO();
        baseResponseDTO.setCode(2);
        baseResponseDTO.setMessage("Retry Packet");
        return baseResponseDTO;
    }
}
