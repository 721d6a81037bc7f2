// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): the picture viewer's page host (a plain Fragment; the pager adapter asks permissions through it).
package com.sytenix.oskit.fragment;

import androidx.fragment.app.Fragment;

public class ImageFragment extends Fragment {
}
