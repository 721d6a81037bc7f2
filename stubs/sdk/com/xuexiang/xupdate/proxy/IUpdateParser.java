// Stand-in for XUpdate's IUpdateParser (not served): turns the version service's answer into an UpdateEntity.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParser {
    void prepare();

    UpdateEntity parse(String response) throws Exception;
}
