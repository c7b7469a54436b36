/*
 * Fetches the generated OpenAPI document in YAML and JSON forms and checks that it lists every
 * REST path. It then checks that the UI pages are served as HTML and that an unknown asset gives
 * 404.
 */
package org.kie.kogito.trusty.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OpenApiTest {

    @BeforeAll
    static void start() {
        TestApp.start();
    }

    @Test
    void documentDescribesTheRestApi() throws Exception {
        // The default /q/openapi form is YAML, recognised by its leading document marker and
        // version line.
        assertTrue(TestApp.get("/q/openapi").body().startsWith("---\nopenapi: 3.0.3"));
        for (String path : new String[] { "/q/openapi", "/q/openapi.json", "/q/openapi?format=json" }) {
            String document = TestApp.get(path).body();
            for (String apiPath : new String[] { "/executions", "/executions/decisions/{executionId}", "/executions/decisions/{executionId}/model",
                    "/executions/decisions/{executionId}/explanations" }) {
                // The expected suffix depends on format: in YAML the path is followed directly by
                // a colon, in this JSON output by a quote, a space and a colon.
                assertTrue(document.contains(apiPath + (path.equals("/q/openapi") ? ":" : "\" :")), path + " " + apiPath);
            }
        }
    }

    @Test
    void staticPagesAreServed() throws Exception {
        for (String path : new String[] { "/openapi-ui/", "/health-ui/", "/template/index.html" }) {
            HttpResponse<String> page = TestApp.get(path);
            assertEquals(200, page.statusCode(), path);
            assertTrue(page.headers().firstValue("content-type").orElseThrow().startsWith("text/html"), path);
        }
        // A missing file under a served page directory must give 404 rather than fall back to an
        // index page.
        assertEquals(404, TestApp.get("/openapi-ui/missing.js").statusCode());
    }
}
