package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;

import java.util.Set;

/**
 * Static-init task that stores the suppliers of the default persistence unit: its config support
 * under "proxykey86", its SessionFactory under "proxykey88" and its Session under "proxykey89".
 */
public class HibernateOrmProcessor$build1741391812 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new HibernateOrmRecorder();
        results[1] = new JPAConfigSupport(Set.of("<default>"));
        startupContext.putValue("proxykey86", 	((HibernateOrmRecorder)results[0]).jpaConfigSupportSupplier(((JPAConfigSupport) results[1])));
        startupContext.putValue("proxykey88", 	((HibernateOrmRecorder)results[0]).sessionFactorySupplier("<default>"));
        startupContext.putValue("proxykey89", 	((HibernateOrmRecorder)results[0]).sessionSupplier("<default>"));
        return;
    }
}
