package com.telrenor.crm.client.service;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.crm.dto.response.BalanceFeedListResponseDto;

import java.util.List;

public interface CrmClientService {

    public void registerWebServiceUrl(String url, String clientId);

    /**
     * Call registerWebServiceUrl first. Every argument may be null, and is then sent as the text
     * "null".
     */
    public BalanceFeedListResponseDto getFilteredPodFeed(Long nextFollowUpDate, Long id, String demandBookingId,
            List<String> supplierPhoneList, List<String> demandPhoneList, Integer podStatus, Integer balancePaymentStatus,
            String truckNumber) throws TransportException;

}
