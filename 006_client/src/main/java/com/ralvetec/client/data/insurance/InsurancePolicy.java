/*
 * Groups one policy's base details with its list of vehicle coverage entries, for Jackson to read
 * from JSON while skipping keys it does not know.
 */
package com.ralvetec.client.data.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InsurancePolicy {
	/**
	 * These fields have no JsonProperty, so default Jackson naming binds them to the camelCase
	 * keys insurancePolicyBaseInfo and vehicleInsuranceDetailInfos.
	 */
	private PolicyBaseInfo insurancePolicyBaseInfo;
	private List<VehicleInsurance> vehicleInsuranceDetailInfos;

	public PolicyBaseInfo getInsurancePolicyBaseInfo() {
		return insurancePolicyBaseInfo;
	}

	public void setInsurancePolicyBaseInfo(PolicyBaseInfo insurancePolicyBaseInfo) {
		this.insurancePolicyBaseInfo = insurancePolicyBaseInfo;
	}

	public List<VehicleInsurance> getVehicleInsuranceDetailInfos() {
		return vehicleInsuranceDetailInfos;
	}

	public void setVehicleInsuranceDetailInfos(List<VehicleInsurance> vehicleInsuranceDetailInfos) {
		this.vehicleInsuranceDetailInfos = vehicleInsuranceDetailInfos;
	}
}
