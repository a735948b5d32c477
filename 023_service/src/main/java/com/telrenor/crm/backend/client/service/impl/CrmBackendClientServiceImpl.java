package com.telrenor.crm.backend.client.service.impl;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.athena.queue.PublishService;
import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.athena.queue.exception.PublishFailedException;
import com.telrenor.crm.backend.client.dto.DemandResponseDto;
import com.telrenor.crm.backend.client.dto.TripEndPublishDto;
import com.telrenor.crm.backend.client.dto.VehicleDetailPublishDto;
import com.telrenor.crm.backend.client.service.CrmBackendClientService;
import com.telrenor.crm.backend.client.service.ShaCryptoService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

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

	@Autowired
	private TransportService transportService;
	
	@Autowired
	private ShaCryptoService shaCryptoService;

	private static final String SHA_SOURCE = "sha_source";

	private static final String SHA_AUTH_TOKEN = "sha_auth_token";

	@Override
	public void registerWebServiceUrl(String url, String client, String shaKey) {
		this.webUrl = url + BASE_URL;
		transportService.registerService(this.webUrl, INITIALS);
		this.client = client;
		this.shaKey = shaKey;
	}

	@Override
	public DemandResponseDto checkVyomDemand(String demandBookingId) throws TransportException {
		Map<String, String> headersMap = createHeader();
		return (DemandResponseDto) transportService.executeGet(webUrl + "/demand/detail/" + demandBookingId, null,
				headersMap, DemandResponseDto.class, INITIALS);
	}

	@Override
	public BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndPublishDto, String topicName)
			throws PublishFailedException {
		return publishToTopic(tripEndPublishDto, topicName);
	}

	@Override
	public BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetailPublishDto, String topicName)
			throws PublishFailedException {
		return publishToTopic(vehicleDetailPublishDto, topicName);
	}

	private Map<String, String> createHeader() {
		Map<String, String> headersMap = new HashMap<>(3, 1.0f);
		headersMap.put("s", client);
		// the auth token is the current timestamp encrypted with the shared key
		if (StringUtils.isNotEmpty(client) && StringUtils.isNotEmpty(shaKey)) {
			headersMap.put(SHA_SOURCE, client);
			headersMap.put(SHA_AUTH_TOKEN, shaCryptoService.encrypt(shaKey, String.valueOf(System.currentTimeMillis())));
		}
		return headersMap;
	}

	private <T extends BasePubSubDto> BaseResponseDTO publishToTopic(T t, String topicName)
			throws PublishFailedException {
		if (snsPublishService.publish(() -> topicName, t)) {
			return new BaseResponseDTO();
		}
		BaseResponseDTO baseResponseDTO = new BaseResponseDTO();
		baseResponseDTO.setCode(2);
		baseResponseDTO.setMessage("Retry Packet");
		return baseResponseDTO;
	}
}
