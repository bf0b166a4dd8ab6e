/*
 * Copies values from WebSphere EJB and application deployment descriptors into melnetix-ejb.xml or
 * melnetix-application.xml targets, one WebsphereTask at a time. dealTask maps the task's source
 * suffix to an input file and skips the task when none matches or it is disabled. Otherwise it
 * rewrites the target path from the input file's folder before processByType reads and writes. The
 * read and write helpers come from XmlFileEjbUtils or XmlFileAppUtils, chosen by task name, and
 * both branches follow the same five processing types. dealTask always returns true and logs any
 * failure.
 */
package com.melnetix.migration.service.washandle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.WebsphereTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.StringUtils;
import com.melnetix.migration.utils.XmlFileAppUtils;
import com.melnetix.migration.utils.XmlFileEjbUtils;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: EJB 迁移处理逻辑
 * </p>
 */
public class EjbService extends TaskHandle {
	private static final Logger logger = Logger.getLogger(EjbService.class);

	public boolean dealTask(WebsphereTask task) {
		try {
			File in = null;
			File twwebIn = null;
			// ejb-jar descriptors and application descriptors each have their own input constant.
			// A source ending in anything else leaves in null.
			if (task.getSource().endsWith("ibm-ejb-jar-ext.xml")) {
				in = new File(Constants.Websphere_EJB_EXT_XML_IN);
				twwebIn = new File(Constants.TW_EJB_XML_IN);
			} else if (task.getSource().endsWith("ibm-ejb-jar-bnd.xml")) {
				in = new File(Constants.Websphere_EJB_BND_XML_IN);
				twwebIn = new File(Constants.TW_EJB_XML_IN);
			} else if (task.getSource().endsWith("ibm-application-ext.xml")) {
				in = new File(Constants.Websphere_APPLICATION_EXT_XML_IN);
				twwebIn = new File(Constants.TW_APPLICATION_XML_IN);
			} else if (task.getSource().endsWith("ibm-application-bnd.xml")) {
				in = new File(Constants.Websphere_APPLICATION_BND_XML_IN);
				twwebIn = new File(Constants.TW_APPLICATION_XML_IN);
			}
			String type = task.getType();// 获取处理类型
			boolean enable = task.getEnable();// 获取是否处理的标识
			if (in != null && enable) {
				// The input file is passed so updateTargetPath can use its parent folder name.
				// This must run before processByType reads the target.
				updateTargetPath(task, in);
				processByType(task, in, twwebIn, type);
			}
		} catch (Exception e) {
			logger.error("error in dealTask ", e);
		}
		return true;
	}

	private void processByType(WebsphereTask task, File in, File webIn, String type) throws Exception {
		String name = task.getName();
		// The helper family is chosen by task name, not by source. "ejb-bnd" and "ejb-ext" use
		// XmlFileEjbUtils and melnetix-ejb.xml, while "app-bnd" and "app-ext" use XmlFileAppUtils
		// and melnetix-application.xml. Any other name does nothing, and a null name throws and is
		// logged in dealTask.
		if (!name.startsWith("ejb-bnd") && !name.startsWith("ejb-ext")) {
			if ((name.startsWith("app-bnd") || name.startsWith("app-ext"))) {
				if (type.equals(Constants.Deal_Type_Ele)) {// element类型的取值
					// The lists are paired by index: selement "a,b" and telement "x,y" copy a to x
					// and b to y. A shorter telement list throws ArrayIndexOutOfBoundsException
					// after the earlier pairs have been written.
					String[] eleArr = task.getSelement().split(",");
					String[] teleArr = task.getTelement().split(",");

					int len = eleArr.length;
					for (int i = 0; i < len; i++) {
						String evalue = XmlFileAppUtils.getNodeText(in, task.getSxpath(), eleArr[i]);
						// 赋值
						if (!StringUtils.isNullOrEmpty(evalue) || (task.getTarget().endsWith("melnetix-application.xml"))) {
							// An empty value is still written when the rewritten target ends with
							// melnetix-application.xml; other targets receive only non-empty
							// values.
							XmlFileAppUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath(), teleArr[i], null,
									evalue, new File(task.getTarget()));
						}
					}
				} else if (type.equals(Constants.Deal_Type_Attr)) {// 属性类型的取值
					// Attribute values are written only when non-empty, whatever the target file.
					String[] attrs = task.getSattr().split(",");
					String[] tattrs = task.getTattr().split(",");
					int len = attrs.length;
					for (int i = 0; i < len; i++) {
						String svalue = XmlFileAppUtils.getNodeAttrValue(in, task.getSxpath(), attrs[i]);
						// 赋值
						if (!StringUtils.isNullOrEmpty(svalue)) {
							XmlFileAppUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath(), null,
									tattrs[i], svalue, new File(task.getTarget()));
						}
					}
				} else if (type.equals(Constants.Deal_Type_Def)) {// 默认类型的取值
					// A single text value is read from the source xpath and written under the
					// task's target element and attribute.
					String dvalue = XmlFileAppUtils.getNodeText(in, task.getSxpath());

					if (!StringUtils.isNullOrEmpty(dvalue) || (task.getTarget().endsWith("melnetix-application.xml"))) {
						XmlFileAppUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath(), task.getTelement(),
								task.getTattr(), dvalue, new File(task.getTarget()));
					}
				} else if (type.equals(Constants.Deal_Type_Tprop)) {// prop类取值
					String[] eleArr = task.getSelement().split(",");
					String[] teleArr = task.getTelement().split(",");

					int len = eleArr.length;
					for (int i = 0; i < len; i++) {
						String evalue = XmlFileAppUtils.getNodeText(in, task.getSxpath(), eleArr[i]);
						if (!StringUtils.isNullOrEmpty(evalue)
								|| (task.getTarget().endsWith("melnetix-application.xml"))) {
							// Each value goes out with the fixed name "property" and its paired
							// telement entry.
							XmlFileAppUtils.writeXmlPropFile(new File(task.getTarget()), task.getTxpath(), "property",
									teleArr[i], evalue, new File(task.getTarget()), true, 0);
						}
					}
				} else if (type.equals(Constants.Deal_Type_Eles)) {
					// One value is read by node name. The write below happens only when it is
					// non-empty, with no exception for the target file name.
					String value = XmlFileAppUtils.getNodeNameValue(in, task.getSxpath(), task.getSelement());
					XmlFileAppUtils.getNodeAttrValue(new File(task.getTarget()), task.getTxpath(), task.getTelement());
					if (!StringUtils.isNullOrEmpty(value)) {
						XmlFileAppUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath(), task.getTelement(),
								null, value, new File(task.getTarget()));
					}
				}
			}
		} else {
			// The EJB branch handles the same five types as the application branch, but with
			// XmlFileEjbUtils and with melnetix-ejb.xml as the target that receives empty values.
			if (type.equals(Constants.Deal_Type_Ele)) {// element类型的取值
				// The lists use the same index pairing as above, and mismatched list lengths fail
				// the same way.
				String[] eleArr = task.getSelement().split(",");
				String[] teleArr = task.getTelement().split(",");

				int len = eleArr.length;
				for (int i = 0; i < len; i++) {
					String evalue = XmlFileEjbUtils.getNodeText(in, task.getSxpath(), eleArr[i]);
					// 赋值
					if (!StringUtils.isNullOrEmpty(evalue) || (task.getTarget().endsWith("melnetix-ejb.xml"))) {
						// The suffix test looks at the rewritten target, so any folder prefix
						// added by updateTargetPath does not affect it.
						XmlFileEjbUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath(), teleArr[i], null,
								evalue, new File(task.getTarget()));
					}
				}
			} else if (type.equals(Constants.Deal_Type_Attr)) {// 属性类型的取值
				String[] attrs = task.getSattr().split(",");
				String[] tattrs = task.getTattr().split(",");
				int len = attrs.length;
				for (int i = 0; i < len; i++) {
					String svalue = XmlFileEjbUtils.getNodeAttrValue(in, task.getSxpath(), attrs[i]);
					// 赋值
					if (!StringUtils.isNullOrEmpty(svalue)) {
						// As in the application branch, empty attribute values are skipped.
						XmlFileEjbUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath(), null, tattrs[i],
								svalue, new File(task.getTarget()));
					}
				}
			} else if (type.equals(Constants.Deal_Type_Def)) {// 默认类型的取值
				String dvalue = XmlFileEjbUtils.getNodeText(in, task.getSxpath());

				if (!StringUtils.isNullOrEmpty(dvalue) || (task.getTarget().endsWith("melnetix-ejb.xml"))) {
					XmlFileEjbUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath(), task.getTelement(),
							task.getTattr(), dvalue, new File(task.getTarget()));
				}
			} else if (type.equals(Constants.Deal_Type_Tprop)) {// prop类取值
				String[] eleArr = task.getSelement().split(",");
				String[] teleArr = task.getTelement().split(",");

				int len = eleArr.length;
				for (int i = 0; i < len; i++) {
					// Text values go through XmlFileEjbUtils.writeXmlPropFile with the same
					// "property" name and trailing arguments as the application branch.
					String evalue = XmlFileEjbUtils.getNodeText(in, task.getSxpath(), eleArr[i]);
					if (!StringUtils.isNullOrEmpty(evalue) || (task.getTarget().endsWith("melnetix-ejb.xml"))) {
						XmlFileEjbUtils.writeXmlPropFile(new File(task.getTarget()), task.getTxpath(), "property",
								teleArr[i], evalue, new File(task.getTarget()), true, 0);
					}
				}
			} else if (type.equals(Constants.Deal_Type_Eles)) {
				String value = XmlFileEjbUtils.getNodeNameValue(in, task.getSxpath(), task.getSelement());
				XmlFileEjbUtils.getNodeAttrValue(new File(task.getTarget()), task.getTxpath(), task.getTelement());
				if (!StringUtils.isNullOrEmpty(value)) {
					XmlFileEjbUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath(), task.getTelement(), null,
							value, new File(task.getTarget()));
				}
			}
		}

	}

	/**
	 * It changes the task itself, so a second call on the same task prefixes the target again.
	 */
	public static void updateTargetPath(WebsphereTask task, File in) {
		try {
			// A ${MelneTix_Base} target ignores the input file entirely; e.g.
			// "${MelneTix_Base}/conf/melnetix-ejb.xml" becomes outputPath +
			// "/conf/melnetix-ejb.xml".
			if (task.getTarget().contains("${MelneTix_Base}")) {
				// 将${MelneTix_Base}替换为输出路径
				String target = task.getTarget().replace("${MelneTix_Base}", "");
				task.setTarget(Constants.outputPath + target);
			} else {
				// Only WEB-INF or META-INF is kept in the path. For an input in META-INF, the
				// target "melnetix-ejb.xml" becomes App_Target_Path + "META-INF" + File.separator +
				// "melnetix-ejb.xml". If the input path has no parent, getParentFile() returns
				// null, the exception is ignored and the target stays unchanged.
				String parentName = in.getParentFile().getName();
				if (!(parentName.equals("WEB-INF") || parentName.equals("META-INF"))) {
					task.setTarget(Constants.App_Target_Path + task.getTarget());
				} else {
					task.setTarget(Constants.App_Target_Path + parentName + File.separator + task.getTarget());
				}

			}
			// All occurrences are replaced with Constants.Migration_ProjName. A null txpath throws
			// and the exception is ignored, leaving the target already rewritten.
			if (task.getTxpath().contains("%ProjName%")) {
				String txpath = task.getTxpath().replace("%ProjName%", Constants.Migration_ProjName);
				task.setTxpath(txpath);
			}
		} catch (Exception e) {

		}

	}
}
