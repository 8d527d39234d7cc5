package com.callerex.web.core.rest;

import com.callerex.base.sdk.core.SdkConnectFactory;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.web.client.RestTemplate;

/**
 * Implements SdkConnectFactory on top of a Spring RestTemplate.
 */
public class RestTemplateConnectFactory implements SdkConnectFactory {

    private final RestTemplate restTemplate;

    public RestTemplateConnectFactory(RestTemplate restTemplate)
    {
        this.restTemplate = restTemplate;
        // The interceptor is appended to the given template's own list, so other users of that
        // template also send the token. Wrapping one template twice adds it twice.
        init();
    }

    private void init()
    {
        List<ClientHttpRequestInterceptor> interceptors = new ArrayList<>();
        interceptors.add(new TokenRequestInterceptor());
        restTemplate.getInterceptors().addAll(interceptors);
    }

    @Override
    public <T> T post(String url, Object request, Class<T> responseType, Object... uriVariables) {
        return restTemplate.postForObject(url, request, responseType);
    }

    @Override
    public <T> T get(String url, Object request, Class<T> responseType, Object... uriVariables) {
        return restTemplate.getForObject(url, responseType);
    }

}
