// Stand-in for the online-service SDK (com.sytenix.oslib): the result of asking the server for a visitor token.
package com.sytenix.oslib.listener;

import com.sytenix.oslib.model.bean.TokenInfo;

public abstract class GetTokenListener {
    public abstract void onSuccess(TokenInfo tokenInfo);

    public abstract void onError(Exception e);
}
