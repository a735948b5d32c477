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

@Service
public class CrmClientServiceImpl implements CrmClientService {

    private static final String BASE_URL = "/api";

    private static final String INITIALS = "api.crm";

    @Value("${client.id}")
    private String              clientIdValue;

    @Value("${client.token}")
    private String              clientToken;

    private String              webUrl;

    private String              client;

    @Autowired
    private TransportService    transportService;

    @Override
    public void registerWebServiceUrl(String url, String clientId) {
        webUrl = url + BASE_URL;
        // The same INITIALS is passed again to every executeGet call.
        transportService.registerService(webUrl, INITIALS);
        client = clientId;
    }

    @Override
    public BalanceFeedListResponseDto getFilteredPodFeed(Long nextFollowUpDate, Long id, String demandBookingId,
            List<String> supplierPhoneList, List<String> demandPhoneList, Integer podStatus, Integer balancePaymentStatus,
            String truckNumber) throws TransportException {

        // The s header holds the clientId from the last registerWebServiceUrl call, and is null
        // before any call.
        Map<String, String> headersMap = new HashMap<>(3);
        headersMap.put("ct", clientToken);
        headersMap.put("client", clientIdValue);
        headersMap.put("s", client);
        Map<String, String> param = new HashMap<>();
        // String.valueOf turns a null argument into the text "null", so all eight keys are always
        // present.
        param.put("nextFollowUpDate", String.valueOf(nextFollowUpDate));
        param.put("id", String.valueOf(id));
        param.put("bookingId", String.valueOf(demandBookingId));
        // A list is rendered through toString, e.g. "[981, 982]".
        param.put("supplierPhoneNumber", String.valueOf(supplierPhoneList));
        param.put("demandPhoneNumber", String.valueOf(demandPhoneList));
        param.put("balancePaymentStatus", String.valueOf(balancePaymentStatus));
        param.put("podStatus", String.valueOf(podStatus));
        param.put("truckNumber", String.valueOf(truckNumber));
        return transportService.executeGet(webUrl + "/pod/filtered/feed", param, headersMap, BalanceFeedListResponseDto.class,
                INITIALS);
    }

}
