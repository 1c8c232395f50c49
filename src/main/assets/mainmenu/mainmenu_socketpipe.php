<html>
<body>
<h3>Socket Weld Offset</h3>
<a href="app://socketoffset4545">45/45 Offset</a><br>
<a href="app://socketoffset4545roll">45/45 Rolling Offset</a><br>
<a href="app://lateral4545">45 Lateral Offset</a><br>
<a href="app://offset45">45 Degree Offset</a><br>
<a href="app://roll45">45 Degree Rolling Offset</a><br>
<a href="app://offset90">90 Degree Offset</a><br>
<a href="app://roll90">90 Degree Rolling Offset</a><br>
<a href="app://lateral45">45 Lateral</a><br>
<a href="app://lateralroll">45 Rolling Lateral</a><br>
<a href="app://lateral90">90 Lateral</a><br>
<a href="app://roll9045">90/45 Rolling Offset</a><br>
<a href="app://equal45">45 Degree Equal Offset</a><br>
<a href="app://equal90">90 Degree Equal Offset</a><br>
</body>
</html>
