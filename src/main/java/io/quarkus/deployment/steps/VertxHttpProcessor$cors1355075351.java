/*
 * Creates the CORS handler from the runtime HTTP configuration and stores it under key proxykey49,
 * where the finalizeRouter task reads it as the priority-300 filter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxHttpProcessor.cors");
		// Three entries are needed because slot 2 is the highest index written.
		deploy_0(context, new Object[3]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[2] = Config.HttpConfiguration_2;
		HttpConfiguration configuration = (HttpConfiguration)slots[2];
		slots[0] = new CORSRecorder(configuration);
		context.putValue("proxykey49", ((CORSRecorder)slots[0]).corsHandler());
	}
}
