/*
 * Builds the HTTP request-body handler at startup and stores it in the startup context under key
 * proxykey79 for later tasks. A VertxHttpRecorder is made from the build-time HTTP config plus the
 * runtime HTTP configuration wrapped in a RuntimeValue, and the stored value is the result of its
 * createBodyHandler call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
		// The array needs four entries because slot 3 is the highest index written; slot 0 holds
		// the recorder and slots 2 and 3 the two configs.
		deploy_0(context, new Object[4]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[2] = Config.HttpBuildTimeConfig;
		slots[3] = Config.HttpConfiguration_2;
		HttpBuildTimeConfig config = (HttpBuildTimeConfig)slots[2];
		HttpConfiguration configuration = (HttpConfiguration)slots[3];
		RuntimeValue runtimeConfiguration = new RuntimeValue(configuration);
		slots[0] = new VertxHttpRecorder(config, runtimeConfiguration);
		context.putValue("proxykey79", ((VertxHttpRecorder)slots[0]).createBodyHandler());
	}
}
