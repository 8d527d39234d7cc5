/*
 * Describes one coverage line of a vehicle policy, bound from snake_case JSON keys with unknown
 * keys ignored and exposed through plain getters and setters with no checks.
 */
package com.ralvetec.client.data.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleInsurance {
	/**
	 * Uses the same policy_num key as PolicyBaseInfo, so an entry is tied to its policy only by
	 * comparing these strings.
	 */
	@JsonProperty("policy_num")
	private String policyNum;
	@JsonProperty("insurance_company")
	private String insuranceCompany;
	/**
	 * It has no annotation, so it binds to the JSON key conditions through its bean name.
	 */
	private String conditions;
	/**
	 * Unlike the premiums here and PolicyBaseInfo's insurance_amount, this amount is kept as text.
	 * Non-numeric values therefore read without error, and arithmetic needs a parse first.
	 */
	@JsonProperty("insurance_amount")
	private String insuranceAmount;
	@JsonProperty("insurance_premium")
	private BigDecimal insurancePremium;
	/**
	 * The coefficient and premiums paid are stored as received. Nothing here multiplies them or
	 * checks them against insurance_premium.
	 */
	@JsonProperty("premium_coefficient")
	private BigDecimal premiumCoefficient;
	@JsonProperty("premiums_paid")
	private BigDecimal premiumsPaid;
	@JsonProperty("premium_floating_reason")
	private String premiumFloatingReason;

	public String getPolicyNum() {
		return policyNum;
	}

	public void setPolicyNum(String policyNum) {
		this.policyNum = policyNum;
	}

	public String getInsuranceCompany() {
		return insuranceCompany;
	}

	public void setInsuranceCompany(String insuranceCompany) {
		this.insuranceCompany = insuranceCompany;
	}

	public String getConditions() {
		return conditions;
	}

	public void setConditions(String conditions) {
		this.conditions = conditions;
	}

	public String getInsuranceAmount() {
		return insuranceAmount;
	}

	public void setInsuranceAmount(String insuranceAmount) {
		this.insuranceAmount = insuranceAmount;
	}

	public BigDecimal getInsurancePremium() {
		return insurancePremium;
	}

	public void setInsurancePremium(BigDecimal insurancePremium) {
		this.insurancePremium = insurancePremium;
	}

	public BigDecimal getPremiumCoefficient() {
		return premiumCoefficient;
	}

	public void setPremiumCoefficient(BigDecimal premiumCoefficient) {
		this.premiumCoefficient = premiumCoefficient;
	}

	public BigDecimal getPremiumsPaid() {
		return premiumsPaid;
	}

	public void setPremiumsPaid(BigDecimal premiumsPaid) {
		this.premiumsPaid = premiumsPaid;
	}

	public String getPremiumFloatingReason() {
		return premiumFloatingReason;
	}

	public void setPremiumFloatingReason(String premiumFloatingReason) {
		this.premiumFloatingReason = premiumFloatingReason;
	}
}
