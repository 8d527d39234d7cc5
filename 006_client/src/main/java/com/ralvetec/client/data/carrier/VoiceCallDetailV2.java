/*
 * Attaches a list of VoiceCallV2 records to the voice-call header.
 */
package com.ralvetec.client.data.carrier;

import java.util.ArrayList;
import java.util.List;

/**
 * --V2版本
 * <p/>
 * 语音呼叫明细
 */

public class VoiceCallDetailV2 extends VoiceCallDetail {

    /**
     * Begins as an empty list, so getCalls returns null only after setCalls has been given null.
     */
    private List<VoiceCallV2> calls = new ArrayList<VoiceCallV2>();

    public List<VoiceCallV2> getCalls() {
        return calls;
    }

    public void setCalls(List<VoiceCallV2> calls) {
        this.calls = calls;
    }

    @Override
    public String toString() {
        return "VoiceCallDetailV2{" +
                "mobile='" + getMobile() + '\'' +
                ", totalSize=" + getTotalSize() +
                ", calls=" + calls +
                '}';
    }
}
