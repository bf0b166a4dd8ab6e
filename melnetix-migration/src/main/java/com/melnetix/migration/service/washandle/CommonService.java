/*
 * Copies values from a WebSphere web deployment descriptor into a target XML file, one
 * WebsphereTask at a time. dealTask picks the input file from the task's source suffix and does no
 * work when no suffix matches or the task is disabled. Otherwise it rewrites the task's target
 * path and target xpath through updateTargetPath, and then processByType reads and writes with
 * XmlFileUtils. dealTask always returns true and only logs failures.
 */
package com.melnetix.migration.service.washandle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.WebsphereTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.StringUtils;
import com.melnetix.migration.utils.XmlFileUtils;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * 该类为通用处理类
 */
public class CommonService extends TaskHandle {
	private static final Logger logger = Logger.getLogger(CommonService.class);

	public boolean dealTask(WebsphereTask task) {
		try {
			File in = null;
			if (task.getSource().endsWith("ibm-web-ext.xml")) {
				in = new File(Constants.Websphere_EXT_XML_IN);
			} else if (task.getSource().endsWith("ibm-web-bnd.xml")) {
				in = new File(Constants.Websphere_BND_XML_IN);
			} else if (task.getSource().endsWith("ibm-web-ext.xmi")) {
				in = new File(Constants.Websphere_EXT_XMI_IN);
			} else if (task.getSource().endsWith("ibm-web-bnd.xmi")) {
				in = new File(Constants.Websphere_BND_XMI_IN);
			}

			File twwebIn = new File(Constants.TW_WEB_XML_IN);
			String type = task.getType();// 获取处理类型
			boolean enable = task.getEnable();// 获取是否处理的标识
			if (in != null && enable) {
				// This must run before processByType, which reads task.getTarget() and
				// task.getTxpath() only after they have been rewritten here.
				updateTargetPath(task);
				processByType(task, in, twwebIn, type);
			}
		} catch (Exception e) {
			logger.error("error in dealTask ", e);
		}
		return true;
	}

	/**
	 * A type matching none of the five constants does nothing. A null type throws
	 * NullPointerException, which dealTask logs.
	 */
	private void processByType(WebsphereTask task, File in, File webIn, String type) throws Exception {
		if (type.equals(Constants.Deal_Type_Ele)) {// element类型的取值
			// The two comma lists pair by index, e.g. selement "a,b" with telement "x,y" copies a
			// to x and b to y. A shorter telement list throws ArrayIndexOutOfBoundsException after
			// the earlier pairs are written.
			String[] eleArr = task.getSelement().split(",");
			String[] teleArr = task.getTelement().split(",");

			int len = eleArr.length;
			for (int i = 0; i < len; i++) {
				String evalue = XmlFileUtils.getNodeText(in, task.getSxpath(), eleArr[i]);
				// 赋值
				if (!StringUtils.isNullOrEmpty(evalue) || (task.getTarget().endsWith("melnetix-web.xml"))) {
					// Empty values are still written when the target ends with melnetix-web.xml.
					// The same target file is passed as both the file to read and the file to
					// write.
					XmlFileUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath(), teleArr[i], null, evalue,
							new File(task.getTarget()));
				}
			}
		} else if (type.equals(Constants.Deal_Type_Attr)) {// 属性类型的取值
			// Unlike the element case, empty attribute values are never written, whatever the
			// target.
			String[] attrs = task.getSattr().split(",");
			String[] tattrs = task.getTattr().split(",");
			int len = attrs.length;
			for (int i = 0; i < len; i++) {
				String svalue = XmlFileUtils.getNodeAttrValue(in, task.getSxpath(), attrs[i]);
				// 赋值
				if (!StringUtils.isNullOrEmpty(svalue)) {
					XmlFileUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath(), null, tattrs[i], svalue,
							new File(task.getTarget()));
				}
			}
		} else if (type.equals(Constants.Deal_Type_Def)) {// 默认类型的取值
			// A single text value is written to the element and attribute named in the task.
			String dvalue = XmlFileUtils.getNodeText(in, task.getSxpath());

			if (!StringUtils.isNullOrEmpty(dvalue) || (task.getTarget().endsWith("melnetix-web.xml"))) {
				XmlFileUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath(), task.getTelement(),
						task.getTattr(), dvalue, new File(task.getTarget()));
			}
		} else if (type.equals(Constants.Deal_Type_Tprop)) {// prop类取值
			String[] eleArr = task.getSelement().split(",");
			String[] teleArr = task.getTelement().split(",");

			int len = eleArr.length;
			for (int i = 0; i < len; i++) {
				String evalue = XmlFileUtils.getNodeText(in, task.getSxpath(), eleArr[i]);
				if (!StringUtils.isNullOrEmpty(evalue) || (task.getTarget().endsWith("melnetix-web.xml"))) {
					// Each value goes out with the fixed name "property" and its paired telement
					// entry.
					XmlFileUtils.writeXmlPropFile(new File(task.getTarget()), task.getTxpath(), "property", teleArr[i],
							evalue, new File(task.getTarget()), true, 0);
				}
			}
		}else if(type.equals(Constants.Deal_Type_Eles)){
			String value = XmlFileUtils.getNodeNameValue(in,task.getSxpath(),task.getSelement());
			XmlFileUtils.getNodeAttrValue(new File(task.getTarget()), task.getTxpath(), task.getTelement());
			if (!StringUtils.isNullOrEmpty(value)) {
				XmlFileUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath(), task.getTelement(), null,value, new File(task.getTarget()));
			}
		}
	}

	/**
	 * It changes the task itself, so a second call on the same task prefixes the target again.
	 */
	public static void updateTargetPath(WebsphereTask task) {
		try {
			// "${MelneTix_Base}/conf/a.xml" becomes outputPath + "/conf/a.xml". Any other target is
			// taken as relative to App_Target_Path. Exceptions are ignored, leaving the task
			// changed only as far as it got.
			if (task.getTarget().contains("${MelneTix_Base}")) {
				// 将${MelneTix_Base}替换为输出路径
				String target = task.getTarget().replace("${MelneTix_Base}", "");
				task.setTarget(Constants.outputPath + target);
			} else {
				task.setTarget(Constants.App_Target_Path + task.getTarget());
			}
			// All occurrences are replaced; with a project name "demo", "/a/%ProjName%/b" becomes
			// "/a/demo/b".
			if (task.getTxpath().contains("%ProjName%")) {
				String txpath = task.getTxpath().replace("%ProjName%", Constants.Migration_ProjName);
				task.setTxpath(txpath);
			}
		} catch (Exception e) {

		}

	}
}
