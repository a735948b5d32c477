/*
 * Holds string keys for groups of config data: vehicle type, weight, length and mapping; material
 * type; demand, payment, balance payment, POD and POD sub statuses; POD image types; balance
 * reconciliation types; TDS values; and notification titles and descriptions. Each value is
 * spelled exactly like its constant name, so changing a value changes the key string itself, not
 * just a label.
 */
package com.telrenor.crm.constants;

public class ConfigDataConstants {

    public static final String VEHICLE_TYPE = "VEHICLE_TYPE";
    public static final String VEHICLE_WEIGHT = "VEHICLE_WEIGHT";
    public static final String VEHICLE_LENGTH = "VEHICLE_LENGTH";
    public static final String VEHICLE_MAPPING = "VEHICLE_MAPPING";

    public static final String MATERIAL_TYPE = "MATERIAL_TYPE";

    public static final String DEMAND_STATUS = "DEMAND_STATUS";

    public static final String PAYMENT_STATUS = "PAYMENT_STATUS";

    public static final String BALANCE_PAYMENT_STATUS = "BALANCE_PAYMENT_STATUS";

    public static final String POD_STATUS = "POD_STATUS";

    public static final String POD_SUB_STATUS = "POD_SUB_STATUS";

    public static final String POD_IMAGE_TYPE = "POD_IMAGE_TYPE";

    public static final String BALANCE_RECONCILIATION_TYPE = "BALANCE_RECONCILIATION_TYPE";

    public static final String TDS_VALUES = "TDS_VALUES";

    public static final String NOTIFICATION_TYPE_TITLE = "NOTIFICATION_TYPE_TITLE";

    public static final String NOTIFICATION_TYPE_DESCRIPTION = "NOTIFICATION_TYPE_DESCRIPTION";
}
