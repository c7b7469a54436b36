/*
 * Exposes GET /executions, which lists every decision event the store holds as one JSON array.
 */
package org.kie.kogito.trusty.service.common.api;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.kogito.trusty.service.common.ExecutionStore;

import com.fasterxml.jackson.databind.node.ObjectNode;

@ApplicationScoped
@Path("/executions")
@Produces(MediaType.APPLICATION_JSON)
public class ExecutionsApiV1 {

    @Inject
    ExecutionStore store;

    /** The decision events kept, in arrival order. */
    @GET
    public List<ObjectNode> getExecutions() {
        // getDecisions copies the values into a new list under the store's lock. An empty store
        // therefore yields an empty array, not a 404.
        return store.getDecisions();
    }
}
