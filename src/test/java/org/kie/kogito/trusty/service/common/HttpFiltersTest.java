/*
 * Sends raw HTTP requests to check two things. An OPTIONS preflight from another origin must be
 * echoed in the allow headers, and anonymous requests must get 403 on the denied path only.
 */
package org.kie.kogito.trusty.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** CORS and the authentication and authorization filters, with settings given at start. */
class HttpFiltersTest {

    @BeforeAll
    static void start() {
        // The two closed.* entries form one permission, made of a path and the deny policy that
        // applies to it.
        TestApp.start("quarkus.http.cors=true", "quarkus.http.auth.permission.closed.paths=/executions/decisions/closed",
                "quarkus.http.auth.permission.closed.policy=deny");
    }

    @Test
    void preflightGetsCorsHeaders() throws Exception {
        HttpResponse<String> response = TestApp.send(HttpRequest.newBuilder(TestApp.uri("/executions"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://client.example").header("Access-Control-Request-Method", "GET"));
        // The test expects the request's Origin to come back as allowed, since CORS is enabled and
        // no origin list is given.
        assertEquals("http://client.example", response.headers().firstValue("access-control-allow-origin").orElse(null));
        assertEquals("GET", response.headers().firstValue("access-control-allow-methods").orElse(null));
    }

    @Test
    void anonymousRequestsPassUnlessAPermissionDeniesThePath() throws Exception {
        assertEquals(200, TestApp.get("/executions").statusCode());
        assertEquals(200, TestApp.get("/q/health").statusCode());
        // Without the deny policy this path would reach getDecision with id closed and get 404;
        // the 403 shows that the permission check answers first.
        assertEquals(403, TestApp.get("/executions/decisions/closed").statusCode());
    }
}
