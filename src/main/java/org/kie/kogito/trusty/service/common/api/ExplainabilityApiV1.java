/*
 * Serves GET /executions/decisions/{executionId}/explanations from the results kept in
 * ExecutionStore, under the same base path as DecisionsApiV1.
 */
package org.kie.kogito.trusty.service.common.api;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.kogito.trusty.service.common.ExecutionStore;

import com.fasterxml.jackson.databind.node.ObjectNode;

@ApplicationScoped
@Path("/executions/decisions")
@Produces(MediaType.APPLICATION_JSON)
public class ExplainabilityApiV1 {

    @Inject
    ExecutionStore store;

    /** The explainability result kept for the execution. */
    @GET
    @Path("/{executionId}/explanations")
    public ObjectNode getExplanations(@PathParam("executionId") String executionId) {
        // The result is looked up by execution id alone, so it is returned even when no decision
        // with that id was kept. A missing result gives 404 through DecisionsApiV1.found.
        return DecisionsApiV1.found(store.getResult(executionId));
    }
}
