/*
 * Reads the configured source container type and hands control to the matching migration starter,
 * bracketing the run with start and end log entries. If no branch matches the type, no migration
 * runs and only the log entries are written.
 */
package com.melnetix.migration;

import com.melnetix.migration.config.Constants;

import java.util.Date;

import org.apache.log4j.Logger;

public class MigrationToolStarter {
	private static final Logger logger = Logger.getLogger(MigrationToolStarter.class);

    public static void main(String[] args) throws Exception {
    	logger.info("*****************************************************************");
        logger.info(new Date());
        logger.info("Web server configuration migration - starting log entries");
        // Branches are checked in order, and the first match runs its starter; each accepts either
        // the configured constant or a case-insensitive literal name.
        String type = selectContainerType();
        if (type.equals(Constants.TomcatServer) || "tomcat".equalsIgnoreCase(type)) {
            logger.info("Web server configuration migration - starting tomcat migration ..");
        	MelneTixStarter.execTomcatMigration();
        } else if (type.equals(Constants.WeblogicServer) || "weblogic".equalsIgnoreCase(type)) {
        	WeblogicMigrationStarter.execWlsMigration();
        } else if (type.equals(Constants.WebsphereServer) || "websphere".equalsIgnoreCase(type)) {
        	WebsphereMigrationStarter.execMigration();
        } else if (type.equals(Constants.WebLogicEJBServer) || "WebLogicEJB".equalsIgnoreCase(type)) {
        	WebLogicEJBMigrationStarter.execWlsMigration();
        } else if (type.equals(Constants.WebSphereEJBServer) || "WebSphereEJBServer".equalsIgnoreCase(type)) {
        	WebSphereEJBMigrationStarter.execMigration();
        }

        logger.info("Web server configuration migration - end the log entry");
    }

    /**
     * Returns the statically configured source type as is, with no prompt or validation.
     */
    private static String selectContainerType() {
        return Constants.sourcetype;
    }
}
