/*
 * Command-line tool that reads a jar path from standard input, checks that it is non-empty and
 * exists, and passes the jar's ".class" entries through LoadIntrestingFiles to a BytecodeChange
 * configured with the replacement table built below. Every error is caught in main and printed to
 * standard error.
 */
package com.melnetix.migration.frame;

import com.melnetix.analysis.BytecodeChange;
import com.melnetix.analysis.LoadIntrestingFiles;

import java.io.File;
import java.util.Properties;
import java.util.Scanner;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class WebsocketTool {

    private static final Logger logger = Logger.getLogger(WebsocketTool.class);
    
    /**
     * Source-to-target replacement pairs for one class name in three forms: dotted binary name,
     * slash-separated internal name, and full method descriptor, because bytecode refers to a
     * class in each of these ways.
     */
    private static final Properties prop = new Properties();
    
    static {
        
        prop.setProperty("org.apache.tomcat.websocket.server.WsServerContainer", 
                "com.melnetix.web.websocket.server.WsServerContainer");
        
        prop.setProperty("org/apache/tomcat/websocket/server/WsServerContainer",
                "com/melnetix/web/websocket/server/WsServerContainer");
        
        prop.setProperty("(Ljavax/servlet/http/HttpServletRequest;)Lorg/apache/tomcat/websocket/server/WsServerContainer;", 
                "(Ljavax/servlet/http/HttpServletRequest;)Lcom/melnetix/web/websocket/server/WsServerContainer;");
    }
    
    public static void main(String[] args) {
        System.out.println("spring-websocket migration start.");
        try {
            Scanner sc = new Scanner(System.in);
            System.out.println("Please enter the spring-websocket jar package path in the application:");
            // When input ends, nextLine() throws NoSuchElementException, which the catch below
            // reports.
            String jarPathName = sc.nextLine();
            // Only an empty line is rejected here; a whitespace-only path goes on to the exists()
            // check.
            if (StringUtils.isEmpty(jarPathName)) {
                System.err.println("The jar package path cannot be null.");
                return;
            }
            File file = new File(jarPathName);
            if (!file.exists()) {
                System.err.println("The jar file not found.");
                return;
            }
            BytecodeChange bc = new BytecodeChange();
            bc.setProp(prop);
            LoadIntrestingFiles.loadFiles(jarPathName, ".class", 
                    bc, true, true);
            System.out.println("spring-websocket migration complete.");
        } catch (Exception e) {
            System.err.println("spring-websocket migration failed" + e.getMessage());
        }
    }
}
