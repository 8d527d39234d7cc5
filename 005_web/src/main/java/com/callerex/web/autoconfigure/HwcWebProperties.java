/*
 * Binds the settings under hwc.web into a nested Security object. It holds whether security is on
 * (default true), a whitelist string (default empty) and a list of excluded paths (default an
 * empty list). Spring fills the values through the setters, so each default holds only when its
 * property is absent.
 */
package com.callerex.web.autoconfigure;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Settings under hwc.web, such as hwc.web.security.enabled, hwc.web.security.whitelist
 * (comma-separated IPs) and hwc.web.security.exclude-path.
 */
@ConfigurationProperties(prefix = "hwc.web")
public class HwcWebProperties {

    private Security security = new Security();

    public Security getSecurity() {
        return security;
    }

    public void setSecurity(Security security) {
        this.security = security;
    }

    public static class Security {

        private boolean enabled = true;

        private String whitelist = "";

        private List<String> excludePath = new ArrayList<>();

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public String getWhitelist() {
            return whitelist;
        }

        public void setWhitelist(String whitelist) {
            this.whitelist = whitelist;
        }

        public List<String> getExcludePath() {
            return excludePath;
        }

        public void setExcludePath(List<String> excludePath) {
            this.excludePath = excludePath;
        }
    }
}
