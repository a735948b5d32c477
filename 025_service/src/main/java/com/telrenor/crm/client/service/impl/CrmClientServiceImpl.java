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

/**
 * Client for the CRM POD feed; one instance holds one registered base URL and client name.
 */
@Service
public class CrmClientServiceImpl implements CrmClientService {

	private static final String BASE_URL = "/api";

	private static final String INITIALS = "api.crm";

	@Value("${client.id}")
	private String clientIdValue;

	@Value("${client.token}")
	private String clientToken;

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
	public void registerWebServiceUrl(String url, String client) {
		this.webUrl = url + BASE_URL;
		// The service is registered under INITIALS, the same key executeGet is later called with.
		transportService.registerService(this.webUrl, INITIALS);
		this.client = client;
	}

	@Override
	public BalanceFeedListResponseDto getFilteredPodFeed(Long lastUpdatedDate, Long id,
			String demandBookingId, List<String> supplierPhoneNumber, List<String> demandPhoneNumber, Integer startPodStatus, Integer endPodStatus,
			Integer startBalancePaymentStatus, Integer endBalancePaymentStatus, Integer startDemandStatus, Integer endDemandStatus,
			String truckNumber, String phoneNumber) throws TransportException {

		Map<String, String> headersMap = new HashMap<>(3);
		headersMap.put("ct", clientToken);
		headersMap.put("client", clientIdValue);
		// The header "s" carries the client name passed at registration.
		headersMap.put("s", client);

		Map<String, String> param = new HashMap<>();
		// Each filter goes in only when set; lastUpdatedDate travels as "nextFollowUpDate".
		if (lastUpdatedDate != null) {
			param.put("nextFollowUpDate", String.valueOf(lastUpdatedDate));
		}
		if (id != null) {
			param.put("id", String.valueOf(id));
		}
		if (demandBookingId != null) {
			param.put("bookingId", String.valueOf(demandBookingId));
		}

		// Lists go as their toString form, e.g. ["98", "97"] as "[98, 97]"; null or empty lists
		// are skipped.
		if (!CollectionUtils.isEmpty(supplierPhoneNumber)) {
			param.put("supplierPhoneNumber", String.valueOf(supplierPhoneNumber));
		}

		if (!CollectionUtils.isEmpty(demandPhoneNumber)) {
			param.put("demandPhoneNumber", String.valueOf(demandPhoneNumber));
		}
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
		return (BalanceFeedListResponseDto) transportService.executeGet(
				this.webUrl + "/pod/filtered/feed", param, headersMap,
				BalanceFeedListResponseDto.class, INITIALS);
	}
}
