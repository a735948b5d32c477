package com.telrenor.crm.backend.client.enums;

public enum TripEndSourceEnum {

  /**
   * Codes have gaps and differ from ordinal(), so match stored values on getCode(), not ordinal().
   */
  DEMAND(0, "Demand"),
  SUPPLY(10, "Supply"),
  DRIVER(12, "Driver"),
  SYSTEM(20, "System"),
  POD_UPLOAD(22, "Pod Upload"),
  UNLOADING_POINT_POC(30, "Unloading Point POC"),
  DEMAND_POC(40, "Demand POC") {
      @Override
      public boolean isPoc() {
          return true;
      }
  },
  SUPPLY_POC(50, "Supply POC") {
      @Override
      public boolean isPoc() {
          return true;
      }
  };

  private Integer code;
  private String description;

  /**
   * Only DEMAND_POC and SUPPLY_POC override this to true; UNLOADING_POINT_POC returns false.
   */
  public boolean isPoc() {
    return false;
  }

  public Integer getCode() {
    return this.code;
  }

  public String getDescription() {
    return this.description;
  }

  TripEndSourceEnum(final Integer code, final String description) {
    this.code = code;
    this.description = description;
  }

}
