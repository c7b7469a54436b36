/*
 * Serves GET requests for one decision event and for the model event that decision names, both
 * read from the shared ExecutionStore; any lookup that yields null becomes a 404 through found.
 */
package org.kie.kogito.trusty.service.common.api;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.kogito.trusty.service.common.ExecutionStore;

import com.fasterxml.jackson.databind.node.ObjectNode;

@ApplicationScoped
@Path("/executions/decisions")
@Produces(MediaType.APPLICATION_JSON)
public class DecisionsApiV1 {

    @Inject
    ExecutionStore store;

    @GET
    @Path("/{executionId}")
    public ObjectNode getDecision(@PathParam("executionId") String executionId) {
        return found(store.getDecision(executionId));
    }

    /** The model event whose name is the decision's modelName. */
    @GET
    @Path("/{executionId}/model")
    public ObjectNode getModel(@PathParam("executionId") String executionId) {
        // Goes through getDecision first, so an unknown execution id gives 404 before any model
        // lookup. path returns a missing node instead of null when modelName is absent, so no
        // NullPointerException arises here.
        return found(store.getModel(getDecision(executionId).path("modelName").asText()));
    }

    /**
     * Package-private and static so that ExplainabilityApiV1 applies the same null-to-404 rule.
     */
    static ObjectNode found(ObjectNode node) {
        if (node == null) {
            // NotFoundException is a JAX-RS exception that the runtime turns into a 404 response.
            throw new NotFoundException();
        }
        return node;
    }
}
