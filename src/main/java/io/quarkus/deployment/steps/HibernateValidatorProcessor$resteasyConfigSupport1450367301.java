package io.quarkus.deployment.steps;

/**
 * Static-init task that stores the RESTEasy validation support supplier under "proxykey35" for the
 * static synthetic-bean task. Validation errors default to JSON, as RESTEasy Jackson is present.
 */
public class HibernateValidatorProcessor$resteasyConfigSupport1450367301 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.resteasyConfigSupport");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
        startupContext.putValue("proxykey35", 	((io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder)results[0]).resteasyConfigSupportSupplier(true));
        return;
    }
}
