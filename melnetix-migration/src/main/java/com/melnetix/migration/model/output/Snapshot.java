package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <pre>
 * &lt;complexType name="Snapshot">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}auto-snapshot" minOccurs="0"/>
 *         &lt;element ref="{}size-clear" minOccurs="0"/>
 *         &lt;element ref="{}time-clear" minOccurs="0"/>
 *         &lt;element ref="{}property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Snapshot", propOrder = {
    "autoSnapshot",
    "sizeClear",
    "timeClear",
    "property"
})
public class Snapshot {

    // Binds snapshot settings: three optional child elements followed by property elements,
    // written in propOrder order, with no attributes. Each child getter returns null when its
    // element is absent.
    @XmlElement(name = "auto-snapshot")
    protected AutoSnapshot autoSnapshot;
    // The size-clear element binds to SnapshotSizeClear, not to SizeClear; the two are separate
    // types and not interchangeable here.
    @XmlElement(name = "size-clear")
    protected SnapshotSizeClear sizeClear;
    // time-clear likewise binds to SnapshotTimeClear.
    @XmlElement(name = "time-clear")
    protected SnapshotTimeClear timeClear;
    protected List<Property> property;

    /**
     * 获取autoSnapshot属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link AutoSnapshot }
     * 
     */
    public AutoSnapshot getAutoSnapshot() {
        return autoSnapshot;
    }

    /**
     * 将autoSnapshot属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link AutoSnapshot }
     */
    public void setAutoSnapshot(AutoSnapshot value) {
        this.autoSnapshot = value;
    }

    /**
     * 获取一个 sizeClear属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link SnapshotSizeClear }
     * 
     */
    public SnapshotSizeClear getSizeClear() {
        // Null when absent; a null writes no size-clear element.
        return sizeClear;
    }

    /**
     * sizeClear属性的值设置为给定的值
     * @param value
     *     允许的对象是
     * {@link SnapshotSizeClear }
     */
    public void setSizeClear(SnapshotSizeClear value) {
        this.sizeClear = value;
    }

    /**
     * 获取timeClear属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link SnapshotTimeClear }
     * 
     */
    public SnapshotTimeClear getTimeClear() {
        return timeClear;
    }

    /**
     * 将timeClear属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link SnapshotTimeClear }
     */
    public void setTimeClear(SnapshotTimeClear value) {
        this.timeClear = value;
    }

    /**
     * 获取property属性的值。
     * 
     * <p>
     * 此访问方法的返回对象是实际的JAXB
     * 对象中的“活动”的表示形式的引用。 <p>  因为有一种方法签名，这是
     * 没有 setter (Java bean要求约定)，我们有理由相信这种财产 
     * 是 <i>通过引用而不是 by-value</i>返回。 <i>建议</i>使用
     * 此方法只是为了通过参考获得并修改它。 例如，要添加一个新的项目，
     * 做以下事情。
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * 列表中允许的对象类型为
     * {@link Property }
     * 
     */
    public List<Property> getProperty() {
        // Created on first read as a live list; property elements are written after the three
        // optional children.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

}
