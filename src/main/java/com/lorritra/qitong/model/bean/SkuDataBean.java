/*
 * Spec options for a goods item from MainApis.fetchSkuList: specData holds spec_attr, a list of
 * named attributes, each with a list of values carrying an id and a name. Both list getters store
 * and return an empty list when unset, but getSpecData itself may return null, so check it before
 * walking down.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格
 */
public class SkuDataBean {
    private SpecDataBean specData;

    /**
     * No fallback here: this returns null when absent.
     */
    public SpecDataBean getSpecData() {
        return specData;
    }

    public static class SpecDataBean {
        private List<SpecDataBean.SpecAttrBean> spec_attr;

        public List<SpecDataBean.SpecAttrBean> getSpec_attr() {
            if (spec_attr == null) {
                spec_attr = new ArrayList<>();
            }
            return spec_attr;
        }

        public static class SpecAttrBean {
            private String name;
            private List<ValuesBean> values;

            public String getName() {
                return name;
            }

            public List<ValuesBean> getValues() {
                if (values == null) {
                    values = new ArrayList<>();
                }
                return values;
            }

            public static class ValuesBean {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
