/*
 * Moves WebLogic session settings into a target XML file as element text. dealTask rewrites the
 * target through CommonService.updateTargetPath. It reads either one child's text (element type)
 * or a getNodeNameValue result (multi-node type) and writes it as element telement under txpath.
 * Other types and empty values write nothing, and true is returned on every path.
 */
package com.melnetix.migration.service.wlshandle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.WeblogicTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.StringUtils;
import com.melnetix.migration.utils.XmlFileUtils;

import java.io.File;

import org.apache.log4j.Logger;

public class SessionService extends TaskHandle {
    private final static Logger logger = Logger.getLogger(SessionService.class);


    @Override
    public boolean dealTask(WeblogicTask task) {
        try {
            CommonService.updateTargetPath(task);
            File in = new File(Constants.Weblogic_XML_IN);
            String type = task.getType();
            //单个节点对应单个子节点的查找
            if (type.equals(Constants.Deal_Type_Ele)) {
                String value = XmlFileUtils.getNodeText(in, task.getSxpath(), task.getSelement());
                File webIn = new File(Constants.WEB_XML_IN);
                XmlFileUtils.getNodeAttrValue(webIn, task.getTxpath(), task.getTelement());
                if (!StringUtils.isNullOrEmpty(value)) {
                    // The target file is both input and output, so content that other tasks
                    // already wrote to the same file is kept.
                    XmlFileUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath()
                            , task.getTelement(), null, value, new File(task.getTarget()));
                }
                //多节点查询
            } else if (type.equals(Constants.Deal_Type_Eles)) {
                String value = XmlFileUtils.getNodeNameValue(in, task.getSxpath()
                        , task.getSelement());
                if (!StringUtils.isNullOrEmpty(value)) {
                    XmlFileUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath()
                            , task.getTelement(), null, value, new File(task.getTarget()));
                }
            }
        } catch (Exception e) {
            logger.error("wls SessionService dealTask error",e);
        }
        return true;
    }

}
