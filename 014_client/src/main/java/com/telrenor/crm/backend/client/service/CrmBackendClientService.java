package com.telrenor.crm.backend.client.service;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.crm.backend.client.dto.DemandResponseDto;

public interface CrmBackendClientService {

  /**
   * Must be called before checkVyomDemand, which otherwise builds its URL from null.
   */
  void registerWebServiceUrl(String webUrl, String client);

	DemandResponseDto checkVyomDemand(String iceDemandId) throws TransportException;
}
