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

	private static final String BASE_URL = "/api";
	/**
	 * Registration and every executeGet use this same key.
	 */
	private static final String INITIALS = "api.crm";

	@Value("${client.id}")
	private String clientIdValue;

	@Value("${client.token}")
	private String clientToken;

	private String webUrl;
	private String client;

	@Autowired
	private TransportService transportService;

	/**
	 * Must run before getFilteredPodFeed. Until then webUrl and client are null and the request
	 * path starts with "null".
	 */
	@Override
	public void registerWebServiceUrl(String url, String client) {
		// A url of "host" gives "host/api"; a trailing slash on url would give "host//api".
		webUrl = url + BASE_URL;
		transportService.registerService(webUrl, INITIALS);
		this.client = client;
	}

	@Override
	public BalanceFeedListResponseDto getFilteredPodFeed(Long nextFollowUpDate, Long id, String demandBookingId,
			List<String> supplierPhoneList, List<String> demandPhoneList, Integer podStatus,
			Integer balancePaymentStatus, String truckNumber) throws TransportException {
		Map<String, String> headersMap = new HashMap<String, String>(3);
		headersMap.put("ct", clientToken);
		headersMap.put("client", clientIdValue);
		headersMap.put("s", client);
		Map<String, String> param = new HashMap<>();

		// Null filters are left out of the query, not sent empty.
		if (nextFollowUpDate != null)
			param.put("nextFollowUpDate", String.valueOf(nextFollowUpDate));
		if (id != null)
			param.put("id", String.valueOf(id));
		// Sent under the name "bookingId".
		if (demandBookingId != null)
			param.put("bookingId", String.valueOf(demandBookingId));
		// Lists are sent in Java's toString form, so ["98", "99"] becomes "[98, 99]", brackets
		// included. Null and empty lists send no parameter.
		if (!CollectionUtils.isEmpty(supplierPhoneList))
			param.put("supplierPhoneNumber", String.valueOf(supplierPhoneList));
		if (!CollectionUtils.isEmpty(demandPhoneList))
			param.put("demandPhoneNumber", String.valueOf(demandPhoneList));
		if (balancePaymentStatus != null)
			param.put("balancePaymentStatus", String.valueOf(balancePaymentStatus));
		if (podStatus != null)
			param.put("podStatus", String.valueOf(podStatus));
		if (truckNumber != null)
			param.put("truckNumber", String.valueOf(truckNumber));

		BalanceFeedListResponseDto response = (BalanceFeedListResponseDto) transportService.executeGet(
				webUrl + "/pod/filtered/feed", param, headersMap, BalanceFeedListResponseDto.class, INITIALS);

		return response;
	}
}
