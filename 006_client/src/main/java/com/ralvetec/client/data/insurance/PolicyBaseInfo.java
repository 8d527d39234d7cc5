/*
 * Carries the base details of one insurance policy as read from snake_case JSON: who holds it,
 * which vehicle it covers, the coverage period and the premium amounts. Each field is bound by its
 * JsonProperty name and reached through a plain getter and setter, with no checks or derived
 * values. Keys that are not listed are skipped on read. This class sets no JsonInclude rule, so
 * whether null fields are written on output depends on the mapper's settings.
 */
package com.ralvetec.client.data.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PolicyBaseInfo {
    @JsonProperty("policy_num")
    private String policyNum;

    @JsonProperty("idcard_num")
    private String idCardNum;

    @JsonProperty("insurance_company")
    private String insuranceCompany;

    @JsonProperty("insurance_name")
    private String insuranceName;

    @JsonProperty("insurant")
    private String insurant;

    @JsonProperty("applicant")
    private String applicant;

    @JsonProperty("plate_num")
    private String plateNum;

    /**
     * Dates are held as the strings received, with no parsing or format check, so any ordering or
     * range test has to parse them first.
     */
    @JsonProperty("insurance_start_date")
    private String insuranceStartDate;

    @JsonProperty("insurance_end_date")
    private String insuranceEndDate;

    @JsonProperty("brand_model")
    private String brandModel;

    /**
     * Vehicle identifiers such as this one and the plate and frame numbers stay strings, so
     * letters and leading zeros are kept exactly as sent.
     */
    @JsonProperty("engineer_num")
    private String engineerNum;

    @JsonProperty("vehicle_frame_num")
    private String vehicleFrameNum;

    /**
     * Load and passenger capacity are strings too, so any unit or suffix in the source stays in
     * the value, and arithmetic needs a parse first.
     */
    @JsonProperty("approved_load")
    private String approvedLoad;

    @JsonProperty("approved_passengers_capacity")
    private String approvedPassengersCapacity;

    @JsonProperty("vehicle_type")
    private String vehicleType;

    @JsonProperty("use_character")
    private String useCharacter;

    @JsonProperty("insurance_status")
    private String insuranceStatus;

    /**
     * Money fields use BigDecimal so amounts keep exact decimal digits. Jackson accepts a JSON
     * number or a numeric string here, and a non-numeric string fails the whole read.
     */
    @JsonProperty("insurance_amount")
    private BigDecimal insuranceAmount;

    @JsonProperty("insurance_premium")
    private BigDecimal insurancePremium;

    /**
     * Paid and unpaid premiums are stored as separate values and are not checked against the total
     * premium. For example, a premium of 1000.00 with 600.00 paid is kept as read even if the
     * unpaid field does not say 400.00.
     */
    @JsonProperty("paid_insurance_premium")
    private BigDecimal paidInsurancePremium;

    @JsonProperty("unpaid_insurance_premium")
    private BigDecimal unpaidInsurancePremium;

    @JsonProperty("payment_date")
    private String paymentDate;

    @JsonProperty("mode_of_payment")
    private String modeOfPayment;

    public String getPolicyNum() {
        return policyNum;
    }

    public void setPolicyNum(String policyNum) {
        this.policyNum = policyNum;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getInsurant() {
        return insurant;
    }

    public void setInsurant(String insurant) {
        this.insurant = insurant;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getInsuranceStartDate() {
        return insuranceStartDate;
    }

    public void setInsuranceStartDate(String insuranceStartDate) {
        this.insuranceStartDate = insuranceStartDate;
    }

    public String getInsuranceEndDate() {
        return insuranceEndDate;
    }

    public void setInsuranceEndDate(String insuranceEndDate) {
        this.insuranceEndDate = insuranceEndDate;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public String getEngineerNum() {
        return engineerNum;
    }

    public void setEngineerNum(String engineerNum) {
        this.engineerNum = engineerNum;
    }

    public String getVehicleFrameNum() {
        return vehicleFrameNum;
    }

    public void setVehicleFrameNum(String vehicleFrameNum) {
        this.vehicleFrameNum = vehicleFrameNum;
    }

    public String getApprovedLoad() {
        return approvedLoad;
    }

    public void setApprovedLoad(String approvedLoad) {
        this.approvedLoad = approvedLoad;
    }

    public String getApprovedPassengersCapacity() {
        return approvedPassengersCapacity;
    }

    public void setApprovedPassengersCapacity(String approvedPassengersCapacity) {
        this.approvedPassengersCapacity = approvedPassengersCapacity;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public String getInsuranceStatus() {
        return insuranceStatus;
    }

    public void setInsuranceStatus(String insuranceStatus) {
        this.insuranceStatus = insuranceStatus;
    }

    /**
     * Returns the BigDecimal as read. Compare such values with compareTo rather than equals, since
     * equals treats 1.0 and 1.00 as different.
     */
    public BigDecimal getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(BigDecimal insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public BigDecimal getInsurancePremium() {
        return insurancePremium;
    }

    public void setInsurancePremium(BigDecimal insurancePremium) {
        this.insurancePremium = insurancePremium;
    }

    public BigDecimal getPaidInsurancePremium() {
        return paidInsurancePremium;
    }

    public void setPaidInsurancePremium(BigDecimal paidInsurancePremium) {
        this.paidInsurancePremium = paidInsurancePremium;
    }

    public BigDecimal getUnpaidInsurancePremium() {
        return unpaidInsurancePremium;
    }

    public void setUnpaidInsurancePremium(BigDecimal unpaidInsurancePremium) {
        this.unpaidInsurancePremium = unpaidInsurancePremium;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }
}
