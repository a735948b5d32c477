/*
 * Declares a client that fetches a filtered POD balance feed from a web service as a
 * BalanceFeedListResponseDto, with transport failures thrown as TransportException. The two
 * getFilteredPodFeed overloads differ in how statuses are filtered: one takes start and end
 * values, the other single values.
 */
package com.telrenor.crm.client.service;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.crm.dto.response.BalanceFeedListResponseDto;

import java.util.List;

public interface CrmClientService {

	void registerWebServiceUrl(String url, String client);

	/**
	 * Takes paired start and end values for POD, balance payment and demand status, and adds a
	 * single phoneNumber beside the two phone lists.
	 */
	BalanceFeedListResponseDto getFilteredPodFeed(Long lastUpdatedDate, Long id, String demandBookingId,
                                                  List<String> supplierPhoneNumber, List<String> demandPhoneNumber, Integer startPodStatus, Integer endPodStatus,
                                                  Integer startBalancePaymentStatus, Integer endBalancePaymentStatus, Integer startDemandStatus,
                                                  Integer endDemandStatus, String truckNumber, String phoneNumber)
			throws TransportException;

	/**
	 * Call registerWebServiceUrl first. Every argument may be null; null filters, and empty lists,
	 * are left out of the request.
	 */
	BalanceFeedListResponseDto getFilteredPodFeed(Long nextFollowUpDate, Long id, String demandBookingId,
			List<String> supplierPhoneList, List<String> demandPhoneList, Integer podStatus, Integer balancePaymentStatus,
			String truckNumber) throws TransportException;

}
