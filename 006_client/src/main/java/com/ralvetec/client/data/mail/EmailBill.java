/*
 * Holds one bill record read from or written as JSON, with Jackson mapping each snake_case key
 * onto a private field through @JsonProperty. Amounts are BigDecimal, and most local amounts are
 * paired with a usd_ twin. Point counters are Integer and dates are java.util.Date. Every method
 * is a plain get or set of one field: nothing computes, validates, converts or cross-checks
 * values, so consistency between related fields rests with whoever fills the object. Wrapper types
 * let an absent key stay null instead of zero.
 */
package com.ralvetec.client.data.mail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailBill {

    /**
     * Email account id.
     */
    @JsonProperty("email_id")
    private String emailId;

    /**
     * Bill id.
     */
    @JsonProperty("bill_id")
    private String billId;

    /**
     * Mail id.
     */
    @JsonProperty("mail_id")
    private String mailId;

    /**
     * 账单开始日期
     */
    @JsonProperty("bill_start_date")
    private Date billStartDate;

    /**
     * 账单日期
     */
    @JsonProperty("bill_date")
    private Date billDate;

    /**
     * 持卡人姓名
     */
    @JsonProperty("name_on_card")
    private String nameOnCard;

    /**
     * 缴款到期日期
     */
    @JsonProperty("payment_due_date")
    private Date paymentDueDate;

    /**
     * 帐面额度
     */
    @JsonProperty("credit_limit")
    private BigDecimal creditLimit;

    /**
     * 帐面额度（美元）
     */
    @JsonProperty("usd_credit_limit")
    private BigDecimal usdCreditLimit;

    /**
     * e新帐单余额
     */
    @JsonProperty("new_balance")
    private BigDecimal newBalance;

    /**
     * e新帐单余额（美元）
     */
    @JsonProperty("usd_new_balance")
    private BigDecimal usdNewBalance;

    /**
     * 最小缴款额
     */
    @JsonProperty("min_payment")
    private BigDecimal minPayment;

    /**
     * 最小缴款额（美元）
     */
    @JsonProperty("usd_min_payment")
    private BigDecimal usdMinPayment;

    /**
     * 缴款到期金额
     */
    @JsonProperty("past_due_amount")
    private BigDecimal pastDueAmount;

    /**
     * 缴款到期金额（美元）
     */
    @JsonProperty("usd_past_due_amount")
    private BigDecimal usdPastDueAmount;

    /**
     * 预借现金额度
     */
    @JsonProperty("cash_limit")
    private BigDecimal cashLimit;

    /**
     * 预借现金额度（美元）
     */
    @JsonProperty("usd_cash_limit")
    private BigDecimal usdCashLimit;

    /**
     * 预借现金金额
     */
    @JsonProperty("cash_amount")
    private BigDecimal cashAmount;

    /**
     * 预借现金金额（美元）
     */
    @JsonProperty("usd_cash_amount")
    private BigDecimal usdCashAmount;

    /**
     * 上期帐单余额
     */
    @JsonProperty("last_balance")
    private BigDecimal lastBalance;

    /**
     * 上期帐单余额（美元）
     */
    @JsonProperty("usd_last_balance")
    private BigDecimal usdLastBalance;

    /**
     * 本期缴款
     */
    @JsonProperty("last_payment")
    private BigDecimal lastPayment;

    /**
     * 本期缴款（美元）
     */
    @JsonProperty("usd_last_payment")
    private BigDecimal usdLastPayment;

    /**
     * 本期交易
     */
    @JsonProperty("new_charges")
    private BigDecimal newCharges;

    /**
     * 本期交易（美元）
     */
    @JsonProperty("usd_new_charges")
    private BigDecimal usdNewCharges;

    /**
     * 本期调整
     */
    @JsonProperty("adjustment")
    private BigDecimal adjustment;

    /**
     * 本期调整（美元）
     */
    @JsonProperty("usd_adjustment")
    private BigDecimal usdAdjustment;

    /**
     * 本期利息
     */
    @JsonProperty("interest")
    private BigDecimal interest;

    /**
     * 本期利息（美元）
     */
    @JsonProperty("usd_interest")
    private BigDecimal usdInterest;

    /**
     * 剩余积分
     */
    @JsonProperty("point")
    private Integer point;

    /**
     * 前期积分
     */
    @JsonProperty("last_point")
    private Integer lastPoint;

    /**
     * 本期累积增加点数
     */
    @JsonProperty("point_add")
    private Integer pointAdd;

    /**
     * 本期调整点数
     */
    @JsonProperty("point_adjust")
    private Integer pointAdjust;

    /**
     * 本期累积兑换点数
     */
    @JsonProperty("point_reward")
    private Integer pointReward;

    /**
     * Read from the key point_used; like the other point counters it is an Integer, so a missing
     * key leaves null rather than 0.
     */
    @JsonProperty("point_used")
    private Integer pointUsed;

    /**
     * 本期累积旅游兑换点数
     */
    @JsonProperty("point_travel")
    private Integer pointTravel;

    /**
     * 本期将失效点数
     */
    @JsonProperty("failure_point")
    private Integer failurePoint;

    /**
     * 点数即将停止下月累积日
     */
    @JsonProperty("point_lose_date")
    private Date pointLoseDate;

    /**
     * 兑换免程序费失效日期
     */
    @JsonProperty("point_valid_date")
    private Date pointValidDate;

    /**
     * Read from point_valid_date2 and kept apart from point_valid_date and point_valid_date3; the
     * class sets no order among the three dates, and each stays null when its key is absent.
     */
    @JsonProperty("point_valid_date2")
    private Date pointValidDate2;

    /**
     * Read from point_valid_date3; how its JSON text or number becomes a Date depends on the
     * configuration of the ObjectMapper that reads this class.
     */
    @JsonProperty("point_valid_date3")
    private Date pointValidDate3;

    /**
     * 额外点数
     */
    @JsonProperty("voucher_balance")
    private BigDecimal voucherBalance;

    /**
     * 额外点数有效日期
     */
    @JsonProperty("voucher_valid_date")
    private Date voucherValidDate;

    /**
     * 本期嘉惠点数
     */
    @JsonProperty("feature_point_add")
    private Integer featurePointAdd;

    /**
     * 本期嘉惠累积总点数
     */
    @JsonProperty("feature_point")
    private Integer featurePoint;

    /**
     * 原始数据
     */
    @JsonProperty("original")
    private String original;

    /**
     * 创建时间
     */
    @JsonProperty("create_time")
    private Date createTime;

    /**
     * 最后修改时间
     */
    @JsonProperty("last_modify_time")
    private Date lastModifyTime;

    /**
     * 发邮件方
     */
    @JsonProperty("bank_id")
    private Long bankId;
    /**
     * Read from bank_name and stored apart from bank_id; no method here keeps the name and the id
     * in step, so setting one leaves the other as it was.
     */
    @JsonProperty("bank_name")
    private String bankName;

    /**
     * 卡片后四位数字
     */
    @JsonProperty("card_number")
    private String cardNumber;

    /**
     * 账单状态
     */
    @JsonProperty("status")
    private Integer status;

    /**
     * 币种
     */
    @JsonProperty("currency_type")
    private Integer currencyType;

    /**
     * Jackson pairs each get and set method with the annotated field of the same implicit name, so
     * the snake_case key covers all three; renaming a method without its field can split them into
     * two JSON properties.
     */
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }


    /**
     * Returns the stored id unchanged; no trimming, format check or null check happens in this
     * getter or its setter.
     */
    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    /**
     * Returns the stored Date itself, and Date is mutable, so a caller that calls setTime on the
     * result changes this bill's start date too.
     */
    public Date getBillStartDate() {
        return billStartDate;
    }

    /**
     * Keeps the passed reference without copying it; a later change to that Date object by the
     * caller shows up in this bill.
     */
    public void setBillStartDate(Date billStartDate) {
        this.billStartDate = billStartDate;
    }

    public Date getBillDate() {
        return billDate;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public Date getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(Date paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference lets no caller alter this
     * amount; the value is null when credit_limit was absent.
     */
    public BigDecimal getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(BigDecimal creditLimit) {
        this.creditLimit = creditLimit;
    }

    /**
     * Each local amount has a usd_ twin held in its own field; no conversion runs between them, so
     * setting one leaves the other unchanged, and either may be null.
     */
    public BigDecimal getUsdCreditLimit() {
        return usdCreditLimit;
    }

    public void setUsdCreditLimit(BigDecimal usdCreditLimit) {
        this.usdCreditLimit = usdCreditLimit;
    }

    public BigDecimal getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(BigDecimal newBalance) {
        this.newBalance = newBalance;
    }

    public BigDecimal getUsdNewBalance() {
        return usdNewBalance;
    }

    public void setUsdNewBalance(BigDecimal usdNewBalance) {
        this.usdNewBalance = usdNewBalance;
    }

    /**
     * Compare amounts with compareTo, not equals: BigDecimal.equals also compares scale, so 1.0
     * and 1.00 are unequal by equals, while compareTo returns 0 for them.
     */
    public BigDecimal getMinPayment() {
        return minPayment;
    }

    public void setMinPayment(BigDecimal minPayment) {
        this.minPayment = minPayment;
    }

    public BigDecimal getUsdMinPayment() {
        return usdMinPayment;
    }

    public void setUsdMinPayment(BigDecimal usdMinPayment) {
        this.usdMinPayment = usdMinPayment;
    }

    public BigDecimal getPastDueAmount() {
        return pastDueAmount;
    }

    public void setPastDueAmount(BigDecimal pastDueAmount) {
        this.pastDueAmount = pastDueAmount;
    }

    public BigDecimal getUsdPastDueAmount() {
        return usdPastDueAmount;
    }

    public void setUsdPastDueAmount(BigDecimal usdPastDueAmount) {
        this.usdPastDueAmount = usdPastDueAmount;
    }

    public BigDecimal getCashLimit() {
        return cashLimit;
    }

    public void setCashLimit(BigDecimal cashLimit) {
        this.cashLimit = cashLimit;
    }

    public BigDecimal getUsdCashLimit() {
        return usdCashLimit;
    }

    public void setUsdCashLimit(BigDecimal usdCashLimit) {
        this.usdCashLimit = usdCashLimit;
    }

    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(BigDecimal cashAmount) {
        this.cashAmount = cashAmount;
    }

    public BigDecimal getUsdCashAmount() {
        return usdCashAmount;
    }

    public void setUsdCashAmount(BigDecimal usdCashAmount) {
        this.usdCashAmount = usdCashAmount;
    }

    public BigDecimal getLastBalance() {
        return lastBalance;
    }

    public void setLastBalance(BigDecimal lastBalance) {
        this.lastBalance = lastBalance;
    }

    public BigDecimal getUsdLastBalance() {
        return usdLastBalance;
    }

    public void setUsdLastBalance(BigDecimal usdLastBalance) {
        this.usdLastBalance = usdLastBalance;
    }

    public BigDecimal getLastPayment() {
        return lastPayment;
    }

    public void setLastPayment(BigDecimal lastPayment) {
        this.lastPayment = lastPayment;
    }

    public BigDecimal getUsdLastPayment() {
        return usdLastPayment;
    }

    public void setUsdLastPayment(BigDecimal usdLastPayment) {
        this.usdLastPayment = usdLastPayment;
    }

    public BigDecimal getNewCharges() {
        return newCharges;
    }

    public void setNewCharges(BigDecimal newCharges) {
        this.newCharges = newCharges;
    }

    public BigDecimal getUsdNewCharges() {
        return usdNewCharges;
    }

    public void setUsdNewCharges(BigDecimal usdNewCharges) {
        this.usdNewCharges = usdNewCharges;
    }

    public BigDecimal getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(BigDecimal adjustment) {
        this.adjustment = adjustment;
    }

    public BigDecimal getUsdAdjustment() {
        return usdAdjustment;
    }

    public void setUsdAdjustment(BigDecimal usdAdjustment) {
        this.usdAdjustment = usdAdjustment;
    }

    public BigDecimal getInterest() {
        return interest;
    }

    public void setInterest(BigDecimal interest) {
        this.interest = interest;
    }

    public BigDecimal getUsdInterest() {
        return usdInterest;
    }

    public void setUsdInterest(BigDecimal usdInterest) {
        this.usdInterest = usdInterest;
    }

    /**
     * Returns a possibly null Integer; assigning it to an int unboxes it and throws
     * NullPointerException when point was absent.
     */
    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    /**
     * Nothing here derives one point counter from another, so values such as point, last_point and
     * point_add are kept exactly as delivered even when they do not add up.
     */
    public Integer getLastPoint() {
        return lastPoint;
    }

    public void setLastPoint(Integer lastPoint) {
        this.lastPoint = lastPoint;
    }

    public Integer getPointAdd() {
        return pointAdd;
    }

    public void setPointAdd(Integer pointAdd) {
        this.pointAdd = pointAdd;
    }

    public Integer getPointAdjust() {
        return pointAdjust;
    }

    public void setPointAdjust(Integer pointAdjust) {
        this.pointAdjust = pointAdjust;
    }

    public Integer getPointReward() {
        return pointReward;
    }

    public void setPointReward(Integer pointReward) {
        this.pointReward = pointReward;
    }

    public Integer getPointUsed() {
        return pointUsed;
    }

    public void setPointUsed(Integer pointUsed) {
        this.pointUsed = pointUsed;
    }

    public Integer getPointTravel() {
        return pointTravel;
    }

    public void setPointTravel(Integer pointTravel) {
        this.pointTravel = pointTravel;
    }

    public Integer getFailurePoint() {
        return failurePoint;
    }

    public void setFailurePoint(Integer failurePoint) {
        this.failurePoint = failurePoint;
    }

    /**
     * Returns the stored Date reference, which is mutable like the other dates of this class.
     */
    public Date getPointLoseDate() {
        return pointLoseDate;
    }

    public void setPointLoseDate(Date pointLoseDate) {
        this.pointLoseDate = pointLoseDate;
    }

    public Date getPointValidDate() {
        return pointValidDate;
    }

    public void setPointValidDate(Date pointValidDate) {
        this.pointValidDate = pointValidDate;
    }

    public Date getPointValidDate2() {
        return pointValidDate2;
    }

    public void setPointValidDate2(Date pointValidDate2) {
        this.pointValidDate2 = pointValidDate2;
    }

    public Date getPointValidDate3() {
        return pointValidDate3;
    }

    public void setPointValidDate3(Date pointValidDate3) {
        this.pointValidDate3 = pointValidDate3;
    }

    /**
     * Unlike the Integer point counters, voucher_balance is a BigDecimal, so a fractional value
     * such as 12.5 is held exactly.
     */
    public BigDecimal getVoucherBalance() {
        return voucherBalance;
    }

    public void setVoucherBalance(BigDecimal voucherBalance) {
        this.voucherBalance = voucherBalance;
    }

    public Date getVoucherValidDate() {
        return voucherValidDate;
    }

    public void setVoucherValidDate(Date voucherValidDate) {
        this.voucherValidDate = voucherValidDate;
    }

    public Integer getFeaturePointAdd() {
        return featurePointAdd;
    }

    public void setFeaturePointAdd(Integer featurePointAdd) {
        this.featurePointAdd = featurePointAdd;
    }

    public Integer getFeaturePoint() {
        return featurePoint;
    }

    public void setFeaturePoint(Integer featurePoint) {
        this.featurePoint = featurePoint;
    }

    /**
     * The original text is held as one String, with no length limit and no parsing; it is not used
     * to fill or check any other field.
     */
    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    /**
     * No code here stamps this time: it holds only what deserialization or a setCreateTime call
     * put in, and stays null otherwise.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getLastModifyTime() {
        return lastModifyTime;
    }

    /**
     * No other setter touches this field, so changing an amount does not refresh it; a caller that
     * wants it current must set it itself.
     */
    public void setLastModifyTime(Date lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public Long getBankId() {
        return bankId;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    /**
     * Kept as a String, so leading zeros survive: a value of "0042" stays four characters, where a
     * numeric type would store 42.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * The status code is a free Integer; this class defines no allowed values, so any integer or
     * null is accepted and returned as is.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Like status, currency_type is an unchecked Integer code; nothing here ties it to which of
     * the amount fields are filled.
     */
    public Integer getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(Integer currencyType) {
        this.currencyType = currencyType;
    }
}
