/*
 * Checks that every health route answers 200 with an UP status, and that readiness and liveness
 * list the named checks.
 */
package org.kie.kogito.trusty.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HealthTest {

    @BeforeAll
    static void start() {
        TestApp.start();
    }

    @Test
    void healthRoutesAreUpWithTheirChecks() throws Exception {
        // Each path is passed as the assertion message, so a failure names the route that broke.
        for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/ready", "/q/health/started", "/q/health/well", "/q/health/group" }) {
            HttpResponse<String> response = TestApp.get(path);
            assertEquals(200, response.statusCode(), path);
            // The search text has a space after the colon, so this check relies on the endpoint's
            // formatted JSON.
            assertTrue(response.body().contains("\"status\": \"UP\""), path);
        }
        String readiness = TestApp.get("/q/health/ready").body();
        assertTrue(readiness.contains("Graceful Shutdown") && readiness.contains("SmallRye Reactive Messaging - readiness check"), readiness);
        assertTrue(TestApp.get("/q/health/live").body().contains("SmallRye Reactive Messaging - liveness check"));
    }
}
