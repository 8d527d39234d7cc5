/*
 * Adapts a Spring RestTemplate to the SDK's connect interface. The constructor adds a
 * TokenRequestInterceptor to the given template, so every call made through that template passes
 * through it. POST sends the request object as the body. GET expands the URL template, appends the
 * request's mapped values as query parameters and sends no body.
 */
package com.callerex.web.core.rest;

import com.callerex.base.sdk.core.Client;
import com.callerex.base.sdk.core.SdkConnectFactory;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;
import org.springframework.web.util.UriUtils;

public class RestTemplateConnectFactory implements SdkConnectFactory {

    private final RestTemplate restTemplate;

    public RestTemplateConnectFactory(RestTemplate restTemplate)
    {
        this.restTemplate = restTemplate;
        init();
    }

    private void init()
    {
        restTemplate.getInterceptors().add(new TokenRequestInterceptor());
    }

    @Override
    public <T> T post(String url, Object request, Class<T> responseType, Object... uriVariables) {
        return restTemplate.postForObject(url, request, responseType, uriVariables);
    }

    @Override
    public <T> T get(String url, Object request, Class<T> responseType, Object... uriVariables) {
        // As in Client's own transport, the request's own fields go out as query parameters.
        UriComponentsBuilder builder = UriComponentsBuilder.fromUri(restTemplate.getUriTemplateHandler().expand(url, uriVariables));
        Map<String, Object> params = Client.objectToMap(request);
        if (params != null) {
            params.forEach((name, value) -> builder.queryParam(UriUtils.encode(name, StandardCharsets.UTF_8),
                    UriUtils.encode(String.valueOf(value), StandardCharsets.UTF_8)));
        }
        // build(true) treats the parts as already encoded, so the values encoded above are not
        // encoded twice: "a b" goes out as "a%20b", not "a%2520b".
        return restTemplate.getForObject(builder.build(true).toUri(), responseType);
    }

}
