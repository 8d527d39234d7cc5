/*
 * Drives each Retrofit API interface of the client against a local MockWebServer and checks both
 * directions of the wire: the method, path, query and JSON body each call sends, and how canned
 * JSON replies bind to the data classes through the shared ObjectMapper. Each test queues a reply
 * before the call that consumes it, then pulls the recorded request to compare. Replies and
 * recorded requests are both first in, first out, so the order of reply, call and taken() must
 * line up. A fresh server and Retrofit are built before each test, and the server is shut down
 * after it.
 */
package com.ralvetec.client.api;

import com.ralvetec.client.data.bank.BankInstallment;
import com.ralvetec.client.data.carrier.MobileBasicV2;
import com.ralvetec.client.data.carrier.ShortMessageV2;
import com.ralvetec.client.data.carrier.VoiceCallV2;
import com.ralvetec.client.data.fund.UserFundRecord;
import com.ralvetec.client.data.insurance.InsurancePolicy;
import com.ralvetec.client.task.ParamName;
import com.ralvetec.client.task.TaskCreateReq;
import com.ralvetec.client.task.TaskIdpInput;
import com.ralvetec.client.task.TaskOcrInput;
import com.ralvetec.client.task.TaskSmsInput;
import com.ralvetec.client.task.TaskStatusRsp;
import com.ralvetec.client.task.UserInput;
import com.ralvetec.client.utils.ObjectMappers;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import static org.junit.jupiter.api.Assertions.*;

class ClientApiTest {

    private MockWebServer server;
    private Retrofit retrofit;

    @BeforeEach
    void start() throws Exception {
        server = new MockWebServer();
        server.start();
        // The base URL ends in a slash, which Retrofit requires; the interfaces' relative paths
        // resolve beneath it, so recorded paths start at the server root.
        retrofit = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(JacksonConverterFactory.create(ObjectMappers.getObjectMapper())).build();
    }

    @AfterEach
    void stop() throws Exception {
        server.shutdown();
    }

    private void reply(String json) {
        // Single quotes become double quotes so JSON can be written inline without escapes; as a
        // result, a reply can't carry a literal apostrophe.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json.replace('\'', '"')));
    }

    private RecordedRequest taken() throws Exception {
        // Blocks until the next request arrives and hands requests back in the order they were
        // sent, so each call pairs with the next taken().
        return server.takeRequest();
    }

    @Test
    void bankTaskAndData() throws Exception {
        BankApi api = retrofit.create(BankApi.class);
        TaskCreateReq req = new TaskCreateReq();
        req.put(ParamName.BANK, "cmb");
        req.put(ParamName.ACCOUNT, "6222");
        reply("{'task_id':'t1'}");
        assertEquals("t1", api.createTask(req).execute().body().getTaskId());
        RecordedRequest created = taken();
        assertEquals("POST /bank/v2/tasks", created.getMethod() + " " + created.getPath());
        // The expected string fixes the key order, with bank before account, matching the order of
        // the puts.
        assertEquals("{\"bank\":\"cmb\",\"account\":\"6222\"}", created.getBody().readUtf8());

        reply("{'state':'WAIT_SMS','input':{'type':'sms','value':'sent'}}");
        TaskStatusRsp status = api.getTaskStatus("t1").execute().body();
        assertEquals("WAIT_SMS", status.getState());
        // The input's type field picks the subclass: type 'sms' is expected to come back as
        // TaskSmsInput.
        assertTrue(status.getInput() instanceof TaskSmsInput);
        assertEquals("sent", status.getInput().getValue());
        assertEquals("/bank/v2/tasks/t1/status", taken().getPath());

        UserInput input = new UserInput();
        input.setType("sms");
        input.setInput("1234");
        reply("{'value':200}");
        assertEquals(200, api.input("t1", input).execute().body().getValue());
        RecordedRequest posted = taken();
        assertEquals("/bank/v2/tasks/t1/input", posted.getPath());
        assertEquals("{\"type\":\"sms\",\"input\":\"1234\"}", posted.getBody().readUtf8());

        // The five data calls below run back to back, and the loop at the end checks their paths
        // afterwards; this works because recorded requests queue in call order.
        reply("{'bank_name':'CMB','card_num':'6222','balance':10.50}");
        assertEquals(new BigDecimal("10.50"), api.getCardInfo("c1").execute().body().getBalance());
        reply("{'amount':1000,'deposit_date':0,'interest_rate':0.0275}");
        // deposit_date 0 is read as epoch milliseconds, so it must equal new Date(0).
        assertEquals(new Date(0), api.getTimeDeposit("c1").execute().body().getDepositDate());
        reply("{'bill_id':'b1','bank_name':'CMB','new_balance':88.8}");
        assertEquals(new BigDecimal("88.8"), api.getBillInfo("b1").execute().body().getNewBalance());
        reply("{'size':1,'shopping_sheets':[{'description':'coffee','amount_money':3.5}]}");
        assertEquals("coffee", api.getBillRecords("b1").execute().body().getShoppingSheets().get(0).getDescription());
        reply("{'size':1,'installments':[{'post_date':'2018-03-05T10:15:30.000+0800','total_month':12,'amount_money':100}]}");
        BankInstallment installment = api.getInstallmentRecords("b1").execute().body().getInstallments().get(0);
        assertEquals(12, installment.getTotalMonth());
        // The +0800 offset in the string is honoured: the expected millis equal that wall time
        // read as UTC, minus eight hours.
        assertEquals(1520216130000L, installment.getPostDate().getTime());
        for (String path : new String[]{"/bank/v2/cards/c1/basic", "/bank/v2/cards/c1/time-deposit", "/bank/v2/bills/b1",
                "/bank/v2/bills/b1/expense-records", "/bank/v2/bills/b1/installment-records"}) {
            assertEquals(path, taken().getPath());
        }
    }

    @Test
    void carrierTaskAndData() throws Exception {
        CarrierApi api = retrofit.create(CarrierApi.class);
        reply("{'task_id':'t2'}");
        // An empty TaskCreateReq is still accepted and posted.
        assertEquals("t2", api.createTask(new TaskCreateReq()).execute().body().getTaskId());
        assertEquals("/carrier/v3/tasks", taken().getPath());
        reply("{'state':'WAIT_IMG','input':{'type':'img','value':'base64png'}}");
        // Type 'img' is expected to map to TaskOcrInput. The status request is drained with
        // taken() without a check, so that the next taken() lines up with the basic call.
        assertTrue(api.getTaskStatus("t2").execute().body().getInput() instanceof TaskOcrInput);
        taken();

        reply("{'mobile':'138','name':'ann','available_balance':1200,'idcard':'3301'}");
        MobileBasicV2 basic = api.getMobileBasic("138", "t2").execute().body();
        assertEquals(1200, basic.getAvailableBalance());
        assertEquals("3301", basic.getIdcard());
        // The task id travels as a query parameter, not as part of the path.
        assertEquals("/carrier/v3/mobiles/138/basic?task_id=t2", taken().getPath());

        reply("{'total_size':3,'mobile':'138'}");
        // The map's entries become query parameters, here page=1.
        assertEquals(3, api.getBills("138", Collections.singletonMap("page", "1")).execute().body().getTotalSize());
        assertEquals("/carrier/v3/mobiles/138/bill?page=1", taken().getPath());
        // Calls are nested one level deep: a list of groups, each holding its own calls.
        reply("{'mobile':'138','list':[{'total_size':1,'calls':[{'peer_number':'139','duration_in_second':60,'details_id':'d1'}]}]}");
        VoiceCallV2 call = api.getVoiceCalls("138", Collections.emptyMap()).execute().body().getList().get(0).getCalls().get(0);
        assertEquals(60, call.getDurationInSecond());
        assertEquals("d1", call.getDetailsId());
        reply("{'total_size':1,'records':[{'peer_number':'10086','send_type':'RECEIVE','fee':10}]}");
        ShortMessageV2 sms = api.getShortMessages("138", Collections.emptyMap()).execute().body().getRecords().get(0);
        assertEquals("RECEIVE", sms.getSendType());
        assertEquals(10, sms.getFee());
    }

    @Test
    void chsiData() throws Exception {
        ChsiApi api = retrofit.create(ChsiApi.class);
        reply("{'size':1,'educations':[{'real_name':'ann','edu_level':'本科','graduate_time':1435708800000}]}");
        // graduate_time arrives as a number and is read as epoch milliseconds.
        assertEquals(1435708800000L, api.getEducationInfo("t3").execute().body().getEducations().get(0).getGraduateTime().getTime());
        assertEquals("/chsi/v2/educations/t3/education", taken().getPath());
        reply("{'size':1,'students':[{'graduate_school':'Zhejiang'}]}");
        assertEquals("Zhejiang", api.getStudentInfo("t3").execute().body().getStudents().get(0).getGraduateSchool());
        assertEquals("/chsi/v2/students/t3/student", taken().getPath());
    }

    @Test
    void fundData() throws Exception {
        FundApi api = retrofit.create(FundApi.class);
        // Keys such as bill_record bind to getters with a List suffix, and the extra 'unknown' key
        // is expected to be ignored rather than fail the read.
        reply("{'task_id':'t4','user_info':{'real_name':'ann','balance':5000},'bill_record':[{'income':100}],"
                + "'loan_info':[{'periods':360}],'loan_repay_record':[{'repay_amount':2000.5}],'unknown':1}");
        UserFundRecord fund = api.getFund("t4").execute().body();
        assertEquals(new BigDecimal("5000"), fund.getUserInfo().getBalance());
        assertEquals(new BigDecimal("100"), fund.getBillRecordList().get(0).getIncome());
        assertEquals(360, fund.getLoanInfoList().get(0).getPeriods());
        assertEquals(new BigDecimal("2000.5"), fund.getLoanRepayRecordList().get(0).getRepayAmount());
        reply("{'corp_name':'acme'}");
        assertEquals("acme", api.getFundBase("t4").execute().body().getCorpName());
        reply("[{'description':'deposit'},{'outcome':1}]");
        // The bill endpoint answers with a bare JSON array, bound to a list whose size is the
        // element count, here 2.
        assertEquals(2, api.getFundBill("t4").execute().body().size());
        reply("[{'loan_amount':300000}]");
        assertEquals(new BigDecimal("300000"), api.getFundLoan("t4").execute().body().get(0).getLoanAmount());
        reply("[{'repay_principal':800,'repay_date':86400000}]");
        assertEquals(new Date(86400000), api.getFundLoanRepayRecord("t4").execute().body().get(0).getRepayDate());
        for (String path : new String[]{"/fund/v2/funds/t4", "/fund/v2/funds/t4/base", "/fund/v2/funds/t4/bill",
                "/fund/v2/funds/t4/loan", "/fund/v2/funds/t4/loan-repay"}) {
            assertEquals(path, taken().getPath());
        }
    }

    @Test
    void insurancePolicy() throws Exception {
        InsurancePolicyApi api = retrofit.create(InsurancePolicyApi.class);
        // The top-level keys are camelCase while the nested ones are snake_case; the test expects
        // both forms to bind.
        reply("{'insurancePolicyBaseInfo':{'policy_num':'p1','insurance_amount':1000000},"
                + "'vehicleInsuranceDetailInfos':[{'policy_num':'p1'},{'policy_num':'p2'}]}");
        InsurancePolicy policy = api.getPolicy("t5").execute().body();
        assertEquals("p1", policy.getInsurancePolicyBaseInfo().getPolicyNum());
        assertEquals(2, policy.getVehicleInsuranceDetailInfos().size());
        assertEquals("/gateway/insurancepolicy/v2/policy/t5", taken().getPath());
    }

    @Test
    void mailInputAndBills() throws Exception {
        MailApi api = retrofit.create(MailApi.class);
        // A 204 with no body is queued directly, because reply() always sets a JSON body.
        server.enqueue(new MockResponse().setResponseCode(204));
        assertTrue(api.input("t6", new UserInput()).execute().isSuccessful());
        // A UserInput with no fields set is serialised as an empty object, so unset fields are
        // left out rather than written as null.
        assertEquals("{}", taken().getBody().readUtf8());
        reply("{'total_size':1,'bills':[{'bill_id':'e1','credit_limit':20000}]}");
        assertEquals(new BigDecimal("20000"), api.getBillsByTaskId("t6").execute().body().getBills().get(0).getCreditLimit());
        assertEquals("/email/v2/bills?task_id=t6", taken().getPath());
        reply("{'size':2,'shopping_sheets':[{'amount_money':1},{'amount_money':2}]}");
        assertEquals(2, api.getBillShoppingSheets("e1", 1, 20).execute().body().getShoppingSheets().size());
        // Bills are listed under v2 but their records under v1, with page and size sent as query
        // parameters.
        assertEquals("/email/v1/bills/e1/expense-records?page=1&size=20", taken().getPath());
        reply("{'size':1,'installments':[{'current_month':3}]}");
        List<BankInstallment> installments = api.getBillInstallments("e1", 1, 20).execute().body().getInstallments();
        assertEquals(3, installments.get(0).getCurrentMonth());
    }

    @Test
    void pbccrcTaskStatus() throws Exception {
        PBCCRCApi api = retrofit.create(PBCCRCApi.class);
        reply("{'state':'WAIT_IDP','input':{'type':'idpPass'}}");
        TaskStatusRsp status = api.getTaskStatus("t7").execute().body();
        assertTrue(status.getInput() instanceof TaskIdpInput);
        // An idpPass input without a value still binds to TaskIdpInput, with a null value.
        assertNull(status.getInput().getValue());
        assertEquals("/gateway/v2/tasks/t7/status", taken().getPath());
        reply("{'report':{'name':'ann','loans':[{'bank':'cmb'}]}}");
        // The credit report is read as a tree and walked with path(...) calls down to the first
        // loan's bank.
        assertEquals("cmb", api.getCreditReport("t7").execute().body().path("report").path("loans").path(0).path("bank").asText());
        assertEquals("/gateway/zhengxin/v2/zhengxin/t7", taken().getPath());
        reply("{'state':'DONE','input':{'type':'voice','value':'x'}}");
        // With state DONE and type 'voice', the test expects no input object at all.
        assertNull(api.getTaskStatus("t7").execute().body().getInput());
    }
}
