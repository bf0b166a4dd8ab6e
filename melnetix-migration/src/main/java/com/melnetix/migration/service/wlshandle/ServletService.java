/*
 * Copies one attribute from the WebLogic descriptor onto a node of the input web.xml and saves the
 * result at the task target. The target is rewritten through CommonService.updateTargetPath first.
 * The write happens only when the source attribute is non-empty, and dealTask returns true either
 * way.
 */
package com.melnetix.migration.service.wlshandle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.WeblogicTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.StringUtils;
import com.melnetix.migration.utils.XmlFileUtils;

import java.io.File;

import org.apache.log4j.Logger;

public class ServletService extends TaskHandle {
    private final static Logger logger = Logger.getLogger(ServletService.class);

    @Override
    public boolean dealTask(WeblogicTask task){
        try{
            logger.info("ServletService-->dealTask start");
            CommonService.updateTargetPath(task);
            File in = new File(Constants.Weblogic_XML_IN);
            String versionAttrValue = XmlFileUtils.getNodeAttrValue(in, task.getSxpath()
                    , task.getSattr());
            File webIn = new File(Constants.WEB_XML_IN);
            XmlFileUtils.getNodeAttrValue(webIn, task.getTxpath(), task.getTattr());
            if(!StringUtils.isNullOrEmpty(versionAttrValue)){
                // Reads from Constants.WEB_XML_IN rather than from the target, so the saved file
                // is based on the input web.xml, not on any earlier content of the target.
                XmlFileUtils.writeXmlFile(webIn, task.getTxpath(), null
                        , task.getTattr(), versionAttrValue,new File(task.getTarget()));
            }
        }catch (Exception e){
            logger.error("wls ServletService dealTask error",e);
        }
        return true;
    }


}
