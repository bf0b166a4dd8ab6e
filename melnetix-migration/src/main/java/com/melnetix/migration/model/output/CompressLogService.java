/*
 * Binds the log compression service element, whose attributes are all plain strings held as given.
 * Every getter except getCompressEnabled returns a fixed default when its attribute is absent.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompressLogService", propOrder = {"property"})
public class CompressLogService {
	protected List<Property> property;
	@XmlAttribute(name = "log-dir")
	protected String logDir;
	// Kept as a String rather than a Boolean, so no parsing or default happens; it is null when
	// absent.
	@XmlAttribute(name = "compress-enabled")
	protected String compressEnabled;
	@XmlAttribute(name = "compress-obj")
	protected String compressObj;
	@XmlAttribute(name = "rotation-time")
	protected String rotationTime;
	@XmlAttribute(name = "execution-time")
	protected String executionTime;


	public String getCompressEnabled() {
		return compressEnabled;
	}

	public void setCompressEnabled(String compressEnabled) {
		this.compressEnabled = compressEnabled;
	}

	// Lazily created and returned live, so callers can append property entries.
	public List<Property> getProperty() {
		if (this.property == null) {
			this.property = new ArrayList();
		}
		return this.property;
	}

	public String getLogDir() {
		if (this.logDir == null) {
			// The default is three comma-separated directories. ${melnetix.root} is kept literally
			// and not resolved in this class.
			return "${melnetix.root}/logs,${melnetix.root}/logs/access,${melnetix.root}/logs/audit-log";
		}
		return this.logDir;
	}

	public void setLogDir(String value) {
		this.logDir = value;
	}

	public String getCompressObj() {
		if (this.compressObj == null) {
			// Each default here, like the log-dir default, is three comma-separated entries; the
			// class does not split or check them, so a set value is returned as written.
			return "1,2,3";
		}
		return this.compressObj;
	}

	public void setCompressObj(String value) {
		this.compressObj = value;
	}

	public String getRotationTime() {
		if (this.rotationTime == null) {
			return "1,1,1";
		}
		return this.rotationTime;
	}

	public void setRotationTime(String value) {
		this.rotationTime = value;
	}

	public String getExecutionTime() {
		if (this.executionTime == null) {
			// Same fallback as rotation-time, but the two defaults are independent strings.
			return "1,1,1";
		}
		return this.executionTime;
	}

	public void setExecutionTime(String value) {
		this.executionTime = value;
	}
}
