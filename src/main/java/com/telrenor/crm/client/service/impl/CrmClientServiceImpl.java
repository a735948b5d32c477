/*
 * Fetches a filtered POD feed from a remote CRM endpoint as a BalanceFeedListResponseDto, sending
 * GET requests through TransportService. registerWebServiceUrl must run first: it builds webUrl,
 * registers it under INITIALS and stores the client value used as the "s" header. Both
 * getFilteredPodFeed overloads read that shared state, send the same three headers and add a query
 * parameter only for filters that are given. A later registerWebServiceUrl call replaces webUrl
 * and client for every caller of this bean.
 */
package com.telrenor.crm.client.service.impl;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.crm.client.service.CrmClientService;
import com.telrenor.crm.dto.response.BalanceFeedListResponseDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CrmClientServiceImpl implements CrmClientService {

    /**
     * Appended to the registered url to form webUrl, so every request path below starts with it.
     */
    private static final String BASE_URL = "/api";

    /**
     * The same key goes to registerService and to every executeGet call in this class.
     */
    private static final String INITIALS = "api.crm";

    @Value("${client.id}")
    private String clientIdValue;

    @Value("${client.token}")
    private String clientToken;

    /**
     * webUrl and client are written only by registerWebServiceUrl and read by both overloads.
     */
    private String webUrl;

    private String client;

    @Autowired
    private TransportService transportService;


    /*
     * (non-Javadoc)
     * 
     * @see com.telrenor.crm.client.service.CrmClientService #
     * registerWebServiceUrl(java.lang.String, java.lang.String)
     */
    @Override
    public void registerWebServiceUrl(final String url, final String client) {

        // webUrl and client stay null until this runs, so getFilteredPodFeed called earlier would
        // build a URL starting with "null" and send a null "s" header.
        // A url of "host" gives "host/api"; a trailing slash on url would give "host//api".
        webUrl = url + BASE_URL;
        // Registration uses the already suffixed webUrl, the same base each executeGet call builds
        // on.
        this.transportService.registerService(webUrl, INITIALS);
        this.client = client;
    }

    @Override
    public BalanceFeedListResponseDto getFilteredPodFeed(final Long lastUpdatedDate, final Long id,
            final String demandBookingId, final List<String> supplierPhoneList, final List<String> demandPhoneList,
            Integer startPodStatus, Integer endPodStatus, Integer startBalancePaymentStatus,
            Integer endBalancePaymentStatus, Integer startDemandStatus, Integer endDemandStatus,
            String truckNumber, String phoneNumber) throws TransportException {
        // Capacity 3 matches the three headers put below.
        Map<String, String> headersMap = new HashMap<>(3);
        headersMap.put("ct", clientToken);
        headersMap.put("client", clientIdValue);
        headersMap.put("s", client);
        // Only given filters are added, so with every argument null or empty the request carries
        // headers and no query parameters.
        Map<String, String> param = new HashMap<>();
        if (lastUpdatedDate != null) {
            // The lastUpdatedDate argument is sent under the name nextFollowUpDate; 1500L becomes
            // "1500".
            param.put("nextFollowUpDate", String.valueOf(lastUpdatedDate));
        }
        if (id != null) {
            param.put("id", String.valueOf(id));
        }
        if (demandBookingId != null) {
            param.put("bookingId", String.valueOf(demandBookingId));
        }
        // A null or empty list sends nothing; ["98", "99"] is sent as "98,99".
        if (!CollectionUtils.isEmpty(supplierPhoneList)) {
            String supplierPhoneNos = String.join(",", supplierPhoneList);
            param.put("supplierPhoneNumber", supplierPhoneNos);
        }
        if (!CollectionUtils.isEmpty(demandPhoneList)) {
            String demandPhoneNos = String.join(",", demandPhoneList);
            param.put("demandPhoneNumber", demandPhoneNos);
        }
        // Each start and end bound is added on its own, so a caller may give one bound without the
        // other.
        if (startBalancePaymentStatus != null) {
            param.put("startBalancePaymentStatus", String.valueOf(startBalancePaymentStatus));
        }
        if (endBalancePaymentStatus != null) {
            param.put("endBalancePaymentStatus", String.valueOf(endBalancePaymentStatus));
        }
        if (startPodStatus != null) {
            param.put("startPodStatus", String.valueOf(startPodStatus));
        }
        if (endPodStatus != null) {
            param.put("endPodStatus", String.valueOf(endPodStatus));
        }
        if (startDemandStatus != null) {
            param.put("startDemandStatus", String.valueOf(startDemandStatus));
        }
        if (endDemandStatus != null) {
            param.put("endDemandStatus", String.valueOf(endDemandStatus));
        }
        if (truckNumber != null) {
            param.put("truckNumber", String.valueOf(truckNumber));
        }
        if (phoneNumber != null) {
            param.put("phoneNumber", String.valueOf(phoneNumber));
        }

        // With url "host" this requests "host/api/pod/filtered/feed".
        return this.transportService.executeGet(webUrl + "/pod/filtered/feed",
                param,
                headersMap, BalanceFeedListResponseDto.class,
                INITIALS);
    }

    /**
     * Shorter form sends single podStatus and balancePaymentStatus values instead of start and end
     * pairs, and has no demand status or phoneNumber filter.
     */
    @Override
    public BalanceFeedListResponseDto getFilteredPodFeed(Long nextFollowUpDate, Long id, String demandBookingId,
            List<String> supplierPhoneList, List<String> demandPhoneList, Integer podStatus,
            Integer balancePaymentStatus, String truckNumber) throws TransportException {
        Map<String, String> headersMap = new HashMap<String, String>(3);
        headersMap.put("ct", clientToken);
        headersMap.put("client", clientIdValue);
        headersMap.put("s", client);
        Map<String, String> param = new HashMap<>();

        if (nextFollowUpDate != null)
            param.put("nextFollowUpDate", String.valueOf(nextFollowUpDate));
        if (id != null)
            param.put("id", String.valueOf(id));
        if (demandBookingId != null)
            param.put("bookingId", String.valueOf(demandBookingId));
        // Lists are sent comma-joined, so ["98", "99"] becomes "98,99", as in the 13-parameter form.
        // Null and empty lists send no parameter.
        if (!CollectionUtils.isEmpty(supplierPhoneList))
            param.put("supplierPhoneNumber", String.join(",", supplierPhoneList));
        if (!CollectionUtils.isEmpty(demandPhoneList))
            param.put("demandPhoneNumber", String.join(",", demandPhoneList));
        // Parameter names here are balancePaymentStatus and podStatus, unlike the start and end
        // names sent by the 13-parameter form.
        if (balancePaymentStatus != null)
            param.put("balancePaymentStatus", String.valueOf(balancePaymentStatus));
        if (podStatus != null)
            param.put("podStatus", String.valueOf(podStatus));
        if (truckNumber != null)
            param.put("truckNumber", String.valueOf(truckNumber));

        // Same endpoint, headers and response type as the other overload; only the query
        // parameters differ.
        return transportService.executeGet(
                webUrl + "/pod/filtered/feed", param, headersMap, BalanceFeedListResponseDto.class, INITIALS);
    }
}
