package com.telrenor.crm.backend.client.service.impl;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.crm.backend.client.dto.DemandResponseDto;
import com.telrenor.crm.backend.client.service.CrmBackendClientService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CrmBackendClientServiceImpl implements CrmBackendClientService {
	private static final String BASE_URL = "/api";
	private static final String INITIALS = "api.crm.backend";
	/**
	 * Set by registerWebServiceUrl and shared by every call on this singleton bean.
	 */
	private String webUrl, client;

	@Autowired
	private TransportService transportService;

	@Override
	public void registerWebServiceUrl(String webUrl, String client) {
    // Pass webUrl without a trailing slash: "host:8080" becomes "host:8080/api".
    this.webUrl = webUrl + BASE_URL;
    // Every request names the same INITIALS key it was registered under.
    transportService.registerService(this.webUrl, INITIALS);
    this.client = client;
  }

	@Override
	public DemandResponseDto checkVyomDemand(String demandId) throws TransportException {
		Map<String, String> headersMap = createHeader();
		return transportService.executeGet(webUrl + "/external/demand/detail/" + demandId, null, headersMap,
				DemandResponseDto.class, INITIALS);
	}

	/**
	 * Returns an empty mutable map; no header is added here.
	 */
	private Map<String, String> createHeader() {
		Map<String, String> headersMap = new HashMap<String, String>(1);
		return headersMap;
	}
}
