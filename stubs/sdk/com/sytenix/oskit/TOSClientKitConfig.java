// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): the kit's settings.
package com.sytenix.oskit;

import com.sytenix.oskit.manager.TCustomizationUI;
import java.util.ArrayList;
import java.util.List;

public class TOSClientKitConfig {
    private final TCustomizationUI customizationUI = new TCustomizationUI();
    private final List<String> textHighLightRuleList = new ArrayList<>();
    private boolean openNewEvaluating;

    public TCustomizationUI getTCustomizationUI() { return customizationUI; }
    public List<String> getTextHighLightRuleList() { return textHighLightRuleList; }
    public boolean isOpenNewEvaluating() { return openNewEvaluating; }
    public void setOpenNewEvaluating(boolean open) { this.openNewEvaluating = open; }
}
